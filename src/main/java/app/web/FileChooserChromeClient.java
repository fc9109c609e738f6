/*
 * Answers web file-chooser requests by opening the camera through launchers held in a shared
 * WebChromeState. Any pending callback is first sent null, and the new callback is stored to
 * receive the camera result. The camera starts at once when permission is granted; otherwise the
 * CAMERA permission is requested first.
 */
package app.web;

import app.activity.WebActivity;
import app.chrome.WebChromeState;
import androidx.core.content.ContextCompat;
import util.ObjectUtils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserChromeClient extends WebChromeClient {

    /**
     * While null, chooser requests are still accepted, but nothing is launched.
     */
    public WebChromeState chooserState;

    @Override
    public final boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> callback,
            FileChooserParams chooserParams) {
        WebChromeState state = this.chooserState;
        boolean granted;
        if (state != null) {
            // 이전 콜백은 취소 처리
            if (state.cameraData.myValueCallback != null) {
                state.cameraData.myValueCallback.onReceiveValue(null);
            }
            state.cameraData.myValueCallback = callback;
            WebActivity webActivity = state.cameraData.activity;
            ObjectUtils.checkNotNull(webActivity);
            granted = ContextCompat.checkSelfPermission(webActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                state.cameraLauncher.launch(null);
            } else {
                state.permissionRequester.launch(Manifest.permission.CAMERA);
            }
        }
        return true;
    }
}
