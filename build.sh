#!/bin/sh
# Builds the app into target/ and launches MainActivity under Robolectric through its test.
set -e
T=target
mkdir -p $T/gen $T/classes/com/android/tools
npm i -s --prefix $T @capacitor/android@6.2.1
C=$T/node_modules/@capacitor/android/capacitor/src/main
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
 androidx.webkit webkit 1.4.0 aar org.apache.cordova framework 10.1.1 aar \
 org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar
echo '</dependencies></project>'; } >$T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
L=$T/lib S= P=
for a in $L/*.aar; do
 d=${a%.aar}; unzip -qo $a -d $d
 [ -d $d/res ] && S="$S -S $d/res"
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $L/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S \
 -A src/main/assets -I $L/android-all-*.jar -F $T/res.ap_ -J $T/gen \
 --custom-package com.getcapacitor.android --extra-packages ${P#:}
echo android_resource_apk=$T/res.ap_ >$T/classes/com/android/tools/test_config.properties
J=$(ls $L/*.jar $L/*/classes.jar | tr '\n' :)
javac -nowarn -d $T/classes -cp $J $(find src $C/java $T/gen -name '*.java')
java -cp $T/classes:$J org.junit.runner.JUnitCore local.fourfun.fleet.MainActivityTest
