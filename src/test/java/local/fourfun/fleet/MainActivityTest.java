package local.fourfun.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchOpensBridgeOnWebApp() throws Exception {
        // setupActivity runs the activity through its create, start and resume steps, so the
        // bridge already exists when the assertions run.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        assertTrue(Arrays.asList(activity.getAssets().list("public")).contains("index.html"));
    }
}
