package app.action;

import app.attribution.CameraData;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

/**
 * The camera permission's answer: the pending file chooser is answered with nothing, so the page
 * can open a new one (which launches the camera once the permission is granted).
 */
public final class ActionHandler implements ActivityResultCallback<Boolean> {
    public final CameraData cameraData;

    public ActionHandler(CameraData cameraData) {
        this.cameraData = cameraData;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        ValueCallback<Uri[]> callback = cameraData.myValueCallback;
        cameraData.myValueCallback = null;
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }
}
