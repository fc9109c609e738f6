/*
 * Shows a single full-screen WebView that loads a URL passed in the launching intent, after
 * setting the launch mode to web and logging an analytics event. onCreate does all the setup in
 * one pass: settings, user agent, clients, cookies and back handling. The clients are attached
 * before loadUrl runs. Later lifecycle callbacks flush cookies and save or restore the WebView's
 * navigation state.
 */
package com.ralvovex.herow.view.service;

import app.attribution.ValueType;

import app.launch.LaunchMode;
import app.launch.Launcher;

import app.web.BrowserWebViewClient;
import app.web.FileChooserChromeClient;
import app.web.WebPlaceholder;

import app.chrome.WebChromeState;

import app.webaction.ShareAction;

import analytics.logging.AnalyticsLogger;

import base.BaseActivity;

import databinding.ActivityServiceBinding;

import com.ralvovex.herow.R;

import app.text.StringUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class ServiceActivity extends BaseActivity {
    /**
     * The inflated layout root, shared by the back callback and by the state save and restore
     * methods.
     */
    public WebView rootWebView;
    public WebChromeState cameraFeature;
    public FileChooserChromeClient serviceFunctionalClient;
    public BrowserWebViewClient serviceViewClient;
    public WebPlaceholder webPlaceholder;
    public boolean serviceFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Launcher.mode = LaunchMode.WEB;
        AnalyticsLogger.logEvent(ShareAction.INSTANCE);

        // String.valueOf turns a missing intent or extra into the text "null", and that text is
        // what loadUrl then receives.
        final String url = String.valueOf(getIntent() == null ? null : getIntent().getStringExtra(ValueType.STRING.typeName));
        final boolean serviceFlag = getIntent() == null ? false : getIntent().getBooleanExtra(ValueType.SERVICE_BOOLEAN.typeName, false);
        View inflate = getLayoutInflater().inflate(R.layout.activity_service, null, false);

        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        new ActivityServiceBinding((WebView) inflate);
        setContentView(this.rootWebView = ((WebView) inflate));

        rootWebView.setVerticalScrollBarEnabled(false);
        rootWebView.setHorizontalScrollBarEnabled(false);

        WebSettings settings = this.rootWebView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Form data saving is only requested on API 27 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            settings.setSaveFormData(true);
        }

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings = this.rootWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Drop the WebView marker from the user agent
        String useragent = settings.getUserAgentString();
        // For example "Android 13; wv) AppleWebKit" becomes "Android 13) AppleWebKit"; only the
        // exact text "; wv" is removed.
        settings.setUserAgentString(StringUtils.replace(useragent, "; wv", ""));

        // The chrome client is given the shared chooser state before it is attached to the view.
        serviceFunctionalClient.chooserState = cameraFeature;

        // The intent's boolean reaches the view client before the client is attached and before
        // loadUrl, so the first page load already sees it.
        serviceViewClient.firstLoad = serviceFlag;
        rootWebView.setWebChromeClient(serviceFunctionalClient);

        rootWebView.setWebViewClient(serviceViewClient);
        rootWebView.loadUrl(url);
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so this call needs the view itself and not
        // just the global manager.
        cookieManager.setAcceptThirdPartyCookies(this.rootWebView, true);
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        // Enabled from the start: each back press goes back one page in the WebView history, and
        // finishes the activity once no history is left.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

            @Override
            public final void handleOnBackPressed() {
                if (rootWebView.canGoBack()) {
                    rootWebView.goBack();
                } else {
                    finish();
                }
            }
        };

        onBackPressedDispatcher.addCallback(onBackPressedCallback);
        // A short toast with a custom layout view appears on every onCreate, including recreation
        // after a configuration change.
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(getLayoutInflater().inflate(R.layout.my_toast, null));
        toast.show();
    }

    @Override
    public final void onPause() {
        // Writes in-memory cookies to persistent storage before the activity leaves the
        // foreground, so they outlast the process.
        CookieManager.getInstance().flush();
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts the WebView's saved back/forward list into the view that onCreate just built.
        rootWebView.restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView's navigation state in the same bundle the framework saves.
        rootWebView.saveState(outState);
    }
}
