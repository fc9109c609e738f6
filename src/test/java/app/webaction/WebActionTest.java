/*
 * Checks the enabled flag and the priority that each WebAction kind sets, and where PushInTime
 * places the launch mode's path among its params.
 */
package app.webaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.launch.LaunchMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebActionTest {
    @Test
    public void flagsDecideEnabledAndPriority() {
        WebAction.Permission permission = new WebAction.Permission("camera", true);
        assertTrue(permission.enabled);
        assertEquals(2, permission.priority);
        // PushInTime is disabled at priority 2 and keeps the mode's path as the value of its
        // second param pair; ShareAction is enabled at priority 1.
        WebAction.PushInTime push = new WebAction.PushInTime("https://a.test", LaunchMode.WEB);
        assertFalse(push.enabled);
        assertEquals(2, push.priority);
        assertEquals(LaunchMode.WEB.path, push.params[1].getSecond());
        assertTrue(ShareAction.INSTANCE.enabled);
        assertEquals(1, ShareAction.INSTANCE.priority);
    }
}
