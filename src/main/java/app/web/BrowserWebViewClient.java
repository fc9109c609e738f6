/*
 * Drives page navigation inside a WebActivity. When a page finishes loading, a title equal to the
 * default_title resource sends the user to MainActivity and closes this screen. Otherwise, when
 * firstLoad is false and the preferences are enabled, the URL is saved and a FinishWeb event
 * carrying the user agent is logged. Link clicks are sorted by prefix: http and https links stay
 * in the WebView, while mail, tel and other schemes go to outside activities through intents.
 */
package app.web;

import app.activity.WebActivity;
import prefs.PreferencesRepo;
import app.text.StringUtils;
import android.text.TextUtils;
import util.ObjectUtils;
import app.webaction.FinishWeb;

import analytics.logging.AnalyticsLogger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvovex.herow.R;
import com.ralvovex.herow.view.activity.MainActivity;

public final class BrowserWebViewClient extends WebViewClient {

    /**
     * Cast from the constructor's Activity, so passing an Activity that is not a WebActivity
     * throws ClassCastException at construction.
     */
    public final WebActivity activity;
    public final PreferencesRepo preferences;
    /**
     * Defaults to false; while it is true, onPageFinished neither saves the URL nor logs the
     * event.
     */
    public boolean firstLoad;

    public BrowserWebViewClient(Activity activity, PreferencesRepo preferences) {
        super();
        ObjectUtils.checkParameterIsNotNull("activityContext", activity);
        ObjectUtils.checkParameterIsNotNull("preferencesRepoImpl", preferences);
        this.preferences = preferences;
        this.activity = (WebActivity) activity;
    }

    @Override
    public final void onPageFinished(
            WebView webView,
            String finishedUrl
    ) {
        super.onPageFinished(webView, finishedUrl);
        // A null WebView gives a null title, which skips the finishing branch and goes on to the
        // saving branch.
        String title = (webView == null) ? null : webView.getTitle();
        // 기본 타이틀이면 메인 화면으로 이동
        boolean shouldFinish = title != null &&
                TextUtils.equals(
                        title,
                        activity.getString(R.string.default_title)
                );
        if (shouldFinish) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // String.valueOf turns a null URL into the text "null", so the saved and logged URL is
            // never null.
            String url = String.valueOf(finishedUrl);
            if (
                    !firstLoad && preferences.isEnabled()
            ) {
                // 현재 url 저장
                if (preferences.isEnabled()) {
                    // Each finished page overwrites the previous value under the key "string";
                    // apply writes it in the background.
                    preferences.sharedPreferences.edit().putString(
                            "string", url
                    ).apply();
                }
                WebSettings settings;
                // Falls back to null when the WebView or its settings are missing, and
                // String.valueOf below then logs "null".
                String userAgent = (webView == null || (settings = webView.getSettings()) == null)
                        ? null : settings.getUserAgentString();

                AnalyticsLogger.logEvent(
                        new FinishWeb(
                                url,
                                String.valueOf(userAgent)
                        )
                );
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            WebView webView,
            WebResourceRequest request
    ) {
        // Returning false lets the WebView load the URL itself, while true means this method has
        // taken it over.
        boolean handled = false;
        String url = null;
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                url = uri.toString();
            }
            // url이 null이 아닌 경우에
            if (url != null) {
                // Starts as true, so an exception thrown before the assignment below leaves the
                // URL marked handled and the WebView does not load it.
                boolean result = true;
                try {
                    if (
                            StringUtils.startsWith(
                                    url,
                                    activity.getString(R.string.chat_joning)
                            )
                    ) { // 오픈채팅방 오픈
                        // This branch does not return, so the same URL still goes through the
                        // non-web test below.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        this.activity.startActivity(intent);
                    }
                    // http, https 가 아닌 url 은 직접 처리
                    if (
                            !StringUtils.startsWith(url, activity.getString(R.string.my_http))
                                    && !StringUtils.startsWith(url, activity.getString(R.string.my_https))
                    ) {
                        String mailPrefix = activity.getString(R.string.maai);
                        if (StringUtils.startsWith(url, mailPrefix)) {  // 이메일 실행
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType(activity.getString(R.string.plain_text));
                            // The mail prefix is removed and the rest of the URL becomes the
                            // single recipient in EXTRA_EMAIL.
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{StringUtils.replace(url, mailPrefix, "")});
                            intent = Intent.createChooser(intent, activity.getString(R.string.mail));
                            this.activity.startActivity(intent);
                        } else if (
                                StringUtils.startsWith(
                                        url,
                                        activity.getString(R.string.my_tell)
                                )
                        ) { // TEL: 전화번호
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The whole URL, scheme included, is passed as data, so the dial
                            // screen receives the number.
                            intent.setData(Uri.parse(url));
                            intent = Intent.createChooser(intent, activity.getString(R.string.just_call));
                            this.activity.startActivity(intent);
                        } else {
                            // Runs for every other non-web URL. A failure
                            // here is only logged, and the URL is still marked handled.
                            try {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                this.activity.startActivity(viewIntent);
                            } catch (Exception e) {
                                AnalyticsLogger.logException(e);
                            }
                        }
                        // Set for every non-web URL, even when the fallback view intent failed, so
                        // the WebView never loads such a URL.
                        handled = true;
                    }
                    result = handled;
                } catch (Exception e) {
                    AnalyticsLogger.logException(e);
                }
                return result;
            }
        }
        // Reached for a null request or a request without a URL, which leaves loading to the
        // WebView.
        return false;
    }
}
