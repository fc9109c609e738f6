/*
 * Tests ServiceActivity, the web screen, when it is started with a URL and a service flag. The
 * tests reach its Hilt-injected WebView, view client and chrome client through their fields. They
 * drive link handling, page-finished callbacks, the file chooser and back navigation, then check
 * the intents started, the saved preferences, the FinishWeb events in Logcat and the activity's
 * state.
 */
package web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import analytics.logging.AnalyticsLogger;
import app.attribution.ValueType;
import app.launch.LaunchMode;
import app.launch.Launcher;
import app.web.BrowserWebViewClient;
import app.web.FileChooserChromeClient;
import app.webaction.FinishWeb;
import prefs.PreferencesRepo;

import com.ralvovex.herow.R;
import com.ralvovex.herow.view.activity.MainActivity;
import com.ralvovex.herow.view.service.ServiceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebSettings;

/** The web screen from its start: ServiceActivity opened with a URL, its fields injected by Hilt. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private static final String PAGE = "https://example.org/start";

    /**
     * Passes the URL and the flag as extras named by the ValueType entries; setup takes the
     * activity through create, start and resume.
     */
    private static ActivityController<ServiceActivity> start(String url, boolean serviceFlag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class)
                .putExtra(ValueType.STRING.typeName, url)
                .putExtra(ValueType.SERVICE_BOOLEAN.typeName, serviceFlag);
        return Robolectric.buildActivity(ServiceActivity.class, intent).setup();
    }

    private static ServiceActivity open() {
        return start(PAGE, false).get();
    }

    /**
     * A minimal main-frame GET request with a user gesture and no headers, for calling
     * shouldOverrideUrlLoading directly.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The intents the activity started, oldest first. */
    private static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        // Each getNextStartedActivity call removes one recorded intent, and inserting at the front
        // restores start order. The record is left empty, so the next call sees only intents
        // started later.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) intents.add(0, i);
        return intents;
    }

    /** How many FinishWeb events went to Logcat. */
    private static int finishWebLogged() {
        // Takes the event name from a FinishWeb built with empty arguments.
        String name = new FinishWeb("", "").name;
        int n = 0;
        // Counts the messages under the "Logger" tag that contain the event name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger")) n += item.msg.contains(name) ? 1 : 0;
        return n;
    }

    private static void finishPage(WebView webView, String url) {
        // Runs the shadow's successful page-load callbacks on the clients, records url as the
        // loaded URL, then idles the looper so posted work runs.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsTheUrlWithTheWebSettings() {
        // A fixed default user agent lets the test check the derived one exactly; the expected
        // value is the same string without "; wv".
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15; wv) Chrome/1");
        ServiceActivity screen = open();
        WebView webView = screen.rootWebView;
        assertSame(webView, screen.findViewById(R.id.web_view));
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertSame(screen.serviceViewClient, shadowOf(webView).getWebViewClient());
        assertSame(screen.serviceFunctionalClient, shadowOf(webView).getWebChromeClient());
        // The chrome client and the activity share one camera-feature instance.
        assertSame(screen.cameraFeature, screen.serviceFunctionalClient.chooserState);
        assertEquals(LaunchMode.WEB, Launcher.mode);
        // Opening the screen shows a toast that has a custom view.
        assertNotNull(ShadowToast.getLatestToast().getView());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // -1 is WebSettings.LOAD_DEFAULT.
        assertEquals(-1, settings.getCacheMode());
        assertEquals("Mozilla/5.0 (Linux; Android 15) Chrome/1", settings.getUserAgentString());
    }

    @Test
    public void linksGoToOtherAppsOrLoadInTheWebView() {
        ServiceActivity screen = open();
        BrowserWebViewClient client = screen.serviceViewClient;
        // An https link stays in the WebView (false), and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(screen.rootWebView, request("https://example.org/a")));
        assertTrue(started(screen).isEmpty());

        // mailto links are wrapped in a chooser around a SEND intent that carries the address as
        // EXTRA_EMAIL.
        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("mailto:me@example.org")));
        List<Intent> mail = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, mail.get(0).getAction());
        Intent send = mail.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"me@example.org"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(1, mail.size());

        // tel links are wrapped in a chooser around a DIAL intent with the same number.
        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("tel:123")));
        List<Intent> call = started(screen);
        assertEquals(1, call.size());
        Intent dial = call.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());

        // market links start an intent with the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("market://details?id=x")));
        assertEquals("market://details?id=x", started(screen).get(0).getDataString());

        // A chat-join link starts a VIEW intent but still returns false, so the WebView loads it
        // as well.
        String chat = screen.getString(R.string.chat_joning) + "room";
        assertFalse(client.shouldOverrideUrlLoading(screen.rootWebView, request(chat)));
        List<Intent> opened = started(screen);
        assertEquals(Intent.ACTION_VIEW, opened.get(0).getAction());
        assertEquals(chat, opened.get(0).getDataString());
    }

    @Test
    public void finishedPageIsSavedWhenAllowedAndDefaultTitleOpensTheQuiz() {
        ServiceActivity screen = open();
        // Logcat mode: outside it, an event that ends the timed span formats its times with the
        // hidden date pattern, which the pass-through string helper leaves unusable.
        AnalyticsLogger.debugEnabled = true;
        PreferencesRepo preferences = screen.serviceViewClient.preferences;
        finishPage(screen.rootWebView, "https://example.org/page");
        // When saving is allowed, the finished page's URL is stored under the key "string" and one
        // FinishWeb event is logged.
        assertEquals("https://example.org/page", preferences.sharedPreferences.getString("string", null));
        assertEquals(1, finishWebLogged());

        // With KEY_ENABLED off, a finished page is neither saved nor logged, and the screen stays
        // open.
        preferences.sharedPreferences.edit().putBoolean(PreferencesRepo.KEY_ENABLED, false).commit();
        finishPage(screen.rootWebView, "https://example.org/other");
        assertEquals("https://example.org/page", preferences.sharedPreferences.getString("string", null));
        assertEquals(1, finishWebLogged());
        assertFalse(screen.isFinishing());

        // Robolectric's WebView titles a page with its URL.
        finishPage(screen.rootWebView, screen.getString(R.string.default_title));
        // A page titled with default_title starts MainActivity and finishes the web screen.
        assertEquals(MainActivity.class.getName(), started(screen).get(0).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceFlagKeepsFinishedPagesUnsaved() {
        // With the service flag set, a finished page is neither saved nor logged.
        ServiceActivity screen = start(PAGE, true).get();
        AnalyticsLogger.debugEnabled = true;
        finishPage(screen.rootWebView, "https://example.org/page");
        assertNull(screen.serviceViewClient.preferences.sharedPreferences.getString("string", null));
        assertEquals(0, finishWebLogged());
    }

    @Test
    public void fileChooserAsksForThePermissionThenLaunchesTheCamera() {
        ServiceActivity screen = open();
        List<Object> answers = new ArrayList<>();
        // Records "none" for a null answer, otherwise the first Uri.
        ValueCallback<Uri[]> callback = value -> answers.add(value == null ? "none" : value[0]);
        FileChooserChromeClient chrome = screen.serviceFunctionalClient;

        // Without camera permission, the chooser asks for CAMERA and starts no capture intent yet.
        assertTrue(chrome.onShowFileChooser(screen.rootWebView, callback, null));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The second call answers the pending request with null before it launches the camera
        // intent.
        chrome.onShowFileChooser(screen.rootWebView, callback, null);
        assertEquals(List.of("none"), answers);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The capture result carries a bitmap under "data"; the client writes it to a non-empty
        // file and answers with that file's Uri.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Uri picked = (Uri) answers.get(1);
        assertEquals("file", picked.getScheme());
        assertTrue(new File(picked.getPath()).length() > 0);
    }

    @Test
    public void backGoesBackAndTheWebViewStateSurvivesRecreation() {
        ActivityController<ServiceActivity> controller = start(PAGE, false);
        WebView webView = controller.get().rootWebView;
        // History a then b, so one back step should land on a.
        shadowOf(webView).pushEntryToHistory("https://example.org/a");
        shadowOf(webView).pushEntryToHistory("https://example.org/b");
        // Back on a WebView that can go back calls goBack once.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals("https://example.org/a", webView.copyBackForwardList().getCurrentItem().getUrl());

        // Recreation builds a new WebView, and the saved state restores its history and current
        // entry.
        controller.recreate();
        WebView restored = controller.get().rootWebView;
        assertNotSame(webView, restored);
        assertEquals("https://example.org/a", restored.copyBackForwardList().getCurrentItem().getUrl());
        assertEquals(2, restored.copyBackForwardList().getSize());

        // Back with no page left to go back to leaves the screen.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, shadowOf(restored).getGoBackInvocations());
        assertTrue(controller.get().isFinishing());
    }
}
