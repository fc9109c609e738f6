/*
 * Takes the camera preview result and clears the chooser callback in CameraData so it is answered
 * only once. Any photo is written to a temporary JPEG at quality 90, its path is recorded, and its
 * file Uri is passed to the callback.
 */
package app.task;

import analytics.logging.AnalyticsLogger;
import app.attribution.CameraData;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Answers the pending file chooser with the camera's photo, saved as a JPEG in the cache
 * directory, or with nothing when no photo was taken.
 */
public final class TaskHandler implements ActivityResultCallback<Bitmap> {
    public final CameraData cameraData;

    public TaskHandler(CameraData cameraData) {
        this.cameraData = cameraData;
    }

    @Override
    public void onActivityResult(Bitmap photo) {
        ValueCallback<Uri[]> callback = cameraData.myValueCallback;
        if (callback == null) {
            // With no pending chooser, the photo is discarded and no file is written.
            return;
        }
        // Cleared before the file work, so a failure cannot leave a stale callback behind.
        cameraData.myValueCallback = null;
        Uri[] result = null;
        if (photo != null) {
            try {
                File file = File.createTempFile("camera", ".jpg", cameraData.activity.getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                cameraData.cameraImagePath = file.getAbsolutePath();
                result = new Uri[]{Uri.fromFile(file)};
            } catch (IOException e) {
                // On a write failure result stays null, so the chooser still gets an empty answer.
                AnalyticsLogger.logException(e);
            }
        }
        callback.onReceiveValue(result);
    }
}
