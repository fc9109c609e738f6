/*
 * Tests how opening a push notification with a URL is handled under each Launcher mode. In SPLASH
 * mode the handler logs an event and parks a ServiceActivity intent in the static Launcher.intent.
 * The next Launcher.launch then starts that intent in place of its fallback. In WEB mode it logs a
 * different event and starts the intent at once. Because Launcher.intent is static, setUp clears
 * it before every test.
 */
package com.ralvovex.herow.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.logging.AnalyticsLogger;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.attribution.ValueType;
import app.launch.LaunchMode;
import app.launch.Launcher;
import com.onesignal.OneSignal;
import com.ralvovex.herow.view.service.ServiceActivity;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Pair;
import android.os.Bundle;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationOpenHandlerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Launcher.intent = null;
    }

    /**
     * Idles the main looper first so posted starts take place, then pops the next started
     * activity, or null if there is none.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * A push intent opens ServiceActivity with the URL as the string extra and the service flag
     * set.
     */
    private static void assertServiceIntent(Intent intent, String url) {
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(ValueType.STRING.typeName));
        assertTrue(intent.getBooleanExtra(ValueType.SERVICE_BOOLEAN.typeName, false));
    }

    /**
     * Events captured by the measurement client behind the analytics logger, as name and bundle
     * pairs.
     */
    private static List<Pair<String, Bundle>> events() {
        return AnalyticsLogger.firebaseAnalytics.measurementClient.events;
    }

    private static void assertLastEvent(String name, String url) {
        Pair<String, Bundle> last = events().get(events().size() - 1);
        assertEquals(name, last.getFirst());
        // The URL travels in the event bundle's "wfx" string.
        assertEquals(url, last.getSecond().getString("wfx"));
    }

    @Test
    public void splashKeepsThePushForTheNextLaunchAndWebOpensItAtOnce() {
        Launcher.mode = LaunchMode.SPLASH;
        OneSignal.openNotification("https://push.example.com/offer");
        assertLastEvent("qdqo_cypa", "https://push.example.com/offer");
        // In SPLASH mode nothing starts; the intent waits in Launcher.intent.
        assertNull(nextStarted());
        assertServiceIntent(Launcher.intent, "https://push.example.com/offer");

        AtomicBoolean navigated = new AtomicBoolean();
        // The parked intent is started instead of test.FALLBACK, the callback runs, and
        // Launcher.intent is cleared so the push is used once.
        Launcher.launch(app, new Intent("test.FALLBACK").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), false, () -> {
            navigated.set(true);
            return Unit.INSTANCE;
        });
        assertServiceIntent(nextStarted(), "https://push.example.com/offer");
        assertTrue(navigated.get());
        assertNull(Launcher.intent);

        Launcher.mode = LaunchMode.WEB;
        OneSignal.openNotification("http://news.example.org/today");
        assertLastEvent("riei_vr_qbqv", "http://news.example.org/today");
        assertServiceIntent(nextStarted(), "http://news.example.org/today");
    }

    @Test
    public void launchWithoutAPushStartsTheFallback() {
        // With no parked push, the fallback itself starts; it carries NEW_TASK because an
        // application context, not an activity, starts it.
        Launcher.launch(app, new Intent("test.FALLBACK").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), false, null);
        assertEquals("test.FALLBACK", nextStarted().getAction());
    }

    @Test
    public void unusableUrlsAndOtherModesDoNothing() {
        int logged = events().size();
        Launcher.mode = LaunchMode.WEB;
        // In WEB mode null, blank, a bare word and text with spaces are all dropped, and PLUG mode
        // drops even a valid URL: no event, no parked intent and no start.
        for (String url : new String[] {null, "  ", "pixm", "not a url"}) {
            OneSignal.openNotification(url);
        }
        Launcher.mode = LaunchMode.PLUG;
        OneSignal.openNotification("https://push.example.com/offer");
        assertEquals(logged, events().size());
        assertNull(Launcher.intent);
        assertNull(nextStarted());
    }
}
