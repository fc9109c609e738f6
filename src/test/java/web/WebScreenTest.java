package web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.action.ActionHandler;
import app.activity.WebActivity;
import app.attribution.CameraData;
import app.chrome.WebChromeState;
import app.task.TaskHandler;
import app.web.BrowserWebViewClient;
import app.web.FileChooserChromeClient;
import prefs.PreferencesRepo;

import com.ralvovex.herow.R;
import com.ralvovex.herow.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The web screen's clients, joined as ServiceActivityInjector joins them (until the Hilt chain lands). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebScreenTest {
    public static class Host extends WebActivity {
        WebView rootWebView;
        BrowserWebViewClient serviceViewClient;
        FileChooserChromeClient serviceFunctionalClient;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            CameraData data = new CameraData(null);
            serviceFunctionalClient = new FileChooserChromeClient();
            serviceFunctionalClient.chooserState = new WebChromeState(this, data, new TaskHandler(data), new ActionHandler(data));
            serviceViewClient = new BrowserWebViewClient(this, new PreferencesRepo(getApplicationContext()));
            setContentView(rootWebView = new WebView(this));
            rootWebView.setWebViewClient(serviceViewClient);
            rootWebView.setWebChromeClient(serviceFunctionalClient);
        }
    }

    private static Host open() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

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
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) intents.add(0, i);
        return intents;
    }

    @Test
    public void linksGoToOtherAppsOrLoadInTheWebView() {
        Host screen = open();
        BrowserWebViewClient client = screen.serviceViewClient;
        assertFalse(client.shouldOverrideUrlLoading(screen.rootWebView, request("https://example.org/a")));
        assertTrue(started(screen).isEmpty());

        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("mailto:me@example.org")));
        List<Intent> mail = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, mail.get(0).getAction());
        Intent send = mail.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("me@example.org", send.getStringExtra(Intent.EXTRA_EMAIL));
        assertEquals(Intent.ACTION_VIEW, mail.get(1).getAction());

        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("tel:123")));
        Intent dial = started(screen).get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(screen.rootWebView, request("market://details?id=x")));
        assertEquals("market://details?id=x", started(screen).get(0).getDataString());

        String chat = screen.getString(R.string.chat_joning) + "room";
        assertFalse(client.shouldOverrideUrlLoading(screen.rootWebView, request(chat)));
        List<Intent> opened = started(screen);
        assertEquals(Intent.ACTION_VIEW, opened.get(0).getAction());
        assertEquals(chat, opened.get(0).getDataString());
    }

    @Test
    public void finishedPageIsSavedWhenAllowedAndDefaultTitleOpensTheQuiz() {
        Host screen = open();
        PreferencesRepo preferences = new PreferencesRepo(screen);
        shadowOf(screen.rootWebView).performSuccessfulPageLoadClientCallbacks();
        screen.rootWebView.loadUrl("https://example.org/page");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/page", preferences.sharedPreferences.getString("string", null));

        preferences.sharedPreferences.edit().putBoolean(PreferencesRepo.KEY_ENABLED, false).commit();
        screen.rootWebView.loadUrl("https://example.org/other");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/page", preferences.sharedPreferences.getString("string", null));
        assertFalse(screen.isFinishing());

        // Robolectric's WebView titles a page with its URL.
        screen.rootWebView.loadUrl(screen.getString(R.string.default_title));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(screen).get(0).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fileChooserAsksForThePermissionThenLaunchesTheCamera() {
        Host screen = open();
        List<Object> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = value -> answers.add(value == null ? "none" : value[0]);
        FileChooserChromeClient chrome = screen.serviceFunctionalClient;

        assertTrue(chrome.onShowFileChooser(screen.rootWebView, callback, null));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        chrome.onShowFileChooser(screen.rootWebView, callback, null);
        assertEquals(List.of("none"), answers);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Uri picked = (Uri) answers.get(1);
        assertEquals("file", picked.getScheme());
        assertTrue(new java.io.File(picked.getPath()).length() > 0);
    }
}
