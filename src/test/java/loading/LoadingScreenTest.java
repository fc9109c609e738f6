/*
 * Drives LoadingActivity from launch to the screen it starts. Its inputs come through the system
 * properties named in SETTINGS, among them a remote config file and an AppsFlyer conversion
 * payload. Each case checks which activity comes next, either MainActivity for the quiz or
 * ServiceActivity with a URL, and what the screen leaves behind. The properties and the static
 * Launcher.intent are process-wide, so they are cleared after every test.
 */
package loading;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import analytics.logging.AnalyticsLogger;

import app.attribution.AttributionParam;
import app.attribution.ValueType;
import app.launch.Launcher;

import com.appsflyer.AppsFlyerLib;
import com.onesignal.OneSignal;
import com.ralvovex.herow.view.activity.MainActivity;
import com.ralvovex.herow.view.loading.LoadingActivity;
import com.ralvovex.herow.view.service.ServiceActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher from its start: the remote config decides between the quiz and the web screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
    /**
     * Every system property a test may set; clearSettings removes each one after the test.
     */
    private static final String[] SETTINGS = {"remoteconfig.source", "appsflyer.conversion", "install.referrer", "deferred.link"};

    @After
    public void clearSettings() {
        for (String name : SETTINGS) System.clearProperty(name);
        Launcher.intent = null;
    }

    private static void source(String json) throws Exception {
        // Writes the JSON to a temp file deleted at JVM exit and points remoteconfig.source at it.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("remoteconfig.source", file.getPath());
    }

    /** Runs LoadingActivity's background work and its clock (a replacing launch waits 1 s) until it starts the next screen. */
    private static Intent next(LoadingActivity activity) throws InterruptedException {
        // Up to 500 rounds each advance the looper clock 10 ms and sleep 10 ms for background
        // threads, bounding the wait at about 5 s of clock time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(10);
        }
        throw new AssertionError("the loading screen started nothing");
    }

    @Test
    public void noRemoteSourceEndsOnTheQuiz() throws Exception {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // With no config source the quiz opens and the loading screen finishes.
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unusableConfigStringEndsOnTheQuiz() throws Exception {
        // The string "null" counts as unusable, the same as having no source.
        source("{\"mopahqx_lxiagn\": \"null\"}");
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void configStringOpensTheWebScreenWithTheAttributionUrl() throws Exception {
        source("{\"mopahqx_lxiagn\": \"https://site.test/go\", \"cegb_osleirf\": \"false\"}");
        // The campaign "spring_sale" is split at its underscore into path segments after the
        // config URL, giving /go/spring/sale. The media source's space is encoded as %20, and the
        // last query parameter holds the first segment, "spring".
        System.setProperty("appsflyer.conversion", "{\"" + AttributionParam.CAMPAIGN.key + "\": \"spring_sale\", \"media_source\": \"ads one\"}");
        // Outside debug mode the final BuildResult event throws: its date pattern is a hidden string.
        AnalyticsLogger.debugEnabled = true;
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent intent = next(activity);
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra(ValueType.STRING.typeName);
        assertTrue(url, url.startsWith("https://site.test/go/spring/sale?"));
        assertTrue(url, url.contains("media_source=ads%20one&"));
        assertTrue(url, url.endsWith("riei=spring"));
        // The push user is the attribution uid, tagged with the campaign's name.
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(activity), OneSignal.externalUserId);
        assertEquals("spring", OneSignal.tags.get("uin_bct"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPageReopensInTheWebScreen() throws Exception {
        source("{\"mopahqx_lxiagn\": \"https://site.test/go\"}");
        // A page saved under the "string" key in the default preferences is opened instead of the
        // config URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("string", "https://site.test/last").commit();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent intent = next(activity);
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://site.test/last", intent.getStringExtra(ValueType.STRING.typeName));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingPushIntentWinsOverTheQuiz() throws Exception {
        // An intent already parked in Launcher.intent is started as the same object, and the
        // static field is cleared afterwards.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class).putExtra(ValueType.STRING.typeName, "https://push.test/");
        Launcher.intent = push;
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertSame(push, next(activity));
        assertNull(Launcher.intent);
    }

    @Test
    public void configFlagIsTheActivatedValueElseTheDefault() throws Exception {
        AnalyticsLogger.debugEnabled = true;
        // "yes" is activated as true, so aqua ends up set on the view model's loading model.
        source("{\"mopahqx_lxiagn\": \"https://site.test/go\", \"cegb_osleirf\": \"yes\"}");
        LoadingActivity first = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The result is not checked; the call only lets the screen finish its work before aqua is
        // read.
        next(first);
        assertTrue(first.viewModel.loadingModel.aqua);
        // Neither true nor false: the default from R.xml.konosuba_default ("false") is used.
        source("{\"mopahqx_lxiagn\": \"https://site.test/go\", \"cegb_osleirf\": \"maybe\"}");
        LoadingActivity second = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        next(second);
        assertFalse(second.viewModel.loadingModel.aqua);
    }
}
