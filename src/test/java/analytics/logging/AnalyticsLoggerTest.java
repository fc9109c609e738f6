/*
 * Robolectric tests of AnalyticsLogger's static state. With debugEnabled set, events and
 * exceptions reach only the "Logger" log tag. Otherwise, events land in the analytics stub's
 * measurement client and exceptions in the crash core's recorded list. Both tests work on the same
 * static objects and compare sizes captured before acting.
 */
package analytics.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Bundle;
import app.task.MeasurementClient;
import app.webaction.WebAction;
import crash.CrashCore;
import crash.ExceptionTask;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    /**
     * The anonymous subclass body lets an abstract WebAction be built; its constructor takes the
     * params before the flags.
     */
    private static WebAction action(String name, int priority, int flags, Pair... params) {
        return new WebAction(name, priority, params, flags) {
        };
    }

    /**
     * Counts the events with this name, which separates events sent once from events sent on every
     * call.
     */
    private static int count(List<Pair<String, Bundle>> events, String name) {
        int n = 0;
        for (Pair<String, Bundle> event : events) {
            n += event.getFirst().equals(name) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void debugModeWritesToLogcatOnly() {
        // Sizes are captured first because the shared client and crash core may already hold
        // entries, so only growth is checked.
        MeasurementClient client = AnalyticsLogger.firebaseAnalytics.measurementClient;
        CrashCore crashes = AnalyticsLogger.crashlytics.delegate.core;
        int events = client.events.size();
        int crashCount = crashes.recorded.size();
        AnalyticsLogger.debugEnabled = true;
        AnalyticsLogger.logEvent(action("debug_event", 1, 0, new Pair<>("where", "home")));
        AnalyticsLogger.logException(new IllegalStateException("debug boom"));

        assertEquals(events, client.events.size());
        assertEquals(crashCount, crashes.recorded.size());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Logger");
        // The event line is second to last because logException writes its line after it; each
        // parameter prints as Pair's text, "(where, home)".
        assertTrue(logs.get(logs.size() - 2).msg.contains("debug_event"));
        assertTrue(logs.get(logs.size() - 2).msg.contains("(where, home)"));
        assertTrue(logs.get(logs.size() - 1).msg.contains("debug boom"));
    }

    @Test
    public void otherwiseEventsGoToAnalyticsOneTimeOnceAndExceptionsToTheCrashQueue() {
        assertFalse(AnalyticsLogger.debugEnabled);
        List<Pair<String, Bundle>> events = AnalyticsLogger.firebaseAnalytics.measurementClient.events;
        long before = System.currentTimeMillis();
        // The test expects flags 2 to send the event once: two calls give a count of 1, while
        // flags 0 gives 2. The "none" parameter maps to null, and the test still expects its key
        // to be present.
        WebAction once = action("first_open", 1, 2, new Pair<>("count", 7), new Pair<>("none", null));
        AnalyticsLogger.logEvent(once);
        AnalyticsLogger.logEvent(once);
        WebAction every = action("every_time", 2, 0);
        AnalyticsLogger.logEvent(every);
        AnalyticsLogger.logEvent(every);

        assertEquals(1, count(events, "first_open"));
        assertEquals(2, count(events, "every_time"));
        // The last two entries are the every_time events, so the first_open bundle is third from
        // the end.
        Bundle sent = events.get(events.size() - 3).getSecond();
        // Parameter values are expected as strings, so the integer 7 reads as "7".
        assertEquals("7", sent.getString("count"));
        assertTrue(sent.containsKey("none"));
        assertEquals(1, sent.getInt("version_code"));
        assertEquals(Build.VERSION.SDK_INT, sent.getInt("device_sdk_version"));
        assertEquals(AnalyticsLogger.deviceName, sent.getString("device"));
        assertEquals(AnalyticsLogger.appsFlyerUserId, sent.getString("apps_flyer_user_id"));
        assertTrue(AnalyticsLogger.sessionTiming.startTime >= before);
        assertTrue(AnalyticsLogger.preferences.getStringSet("uszu_rzbgxj", null).contains("first_open"));

        List<ExceptionTask> recorded = AnalyticsLogger.crashlytics.delegate.core.recorded;
        int crashCount = recorded.size();
        AnalyticsLogger.logException(new IllegalStateException("sync failed"));
        assertEquals(crashCount + 1, recorded.size());
        ExceptionTask last = recorded.get(crashCount);
        // A recorded exception is expected to carry the calling thread and a message holding both
        // the original text and the attribution user id.
        assertSame(Thread.currentThread(), last.thread);
        assertTrue(last.throwable.getMessage().contains("sync failed"));
        assertTrue(last.throwable.getMessage().contains(AnalyticsLogger.appsFlyerUserId));
    }
}
