/*
 * Wires the web screen's camera flow. The activity is stored in the shared CameraData, and two
 * result launchers are registered: one takes a preview photo for TaskHandler, and one requests a
 * permission whose answer goes to ActionHandler.
 */
package app.chrome;

import app.action.ActionHandler;
import app.activity.WebActivity;
import app.attribution.CameraData;
import app.task.TaskHandler;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The web screen's camera chooser: its CameraData and the camera and permission launchers,
 * registered on the activity while it is created.
 */
public final class WebChromeState {
    public final WebActivity activity;
    public final CameraData cameraData;
    public final ActivityResultLauncher<Void> cameraLauncher;
    public final ActivityResultLauncher<String> permissionRequester;

    public WebChromeState(Activity activity, CameraData cameraData, TaskHandler taskHandler, ActionHandler actionHandler) {
        // Throws ClassCastException unless the activity extends WebActivity.
        this.activity = (WebActivity) activity;
        this.cameraData = cameraData;
        // TaskHandler reads this activity to reach the cache directory for the saved photo.
        cameraData.activity = this.activity;
        this.cameraLauncher = this.activity.registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), taskHandler);
        this.permissionRequester = this.activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), actionHandler);
    }
}
