/*
 * Holds the state of one camera capture for a WebActivity: the file chooser callback to answer,
 * the image path and the activity. Equality, hashing and text form cover all three fields.
 */
package app.attribution;

import util.ObjectUtils;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.activity.WebActivity;

public final class CameraData {
    public ValueCallback<Uri[]> myValueCallback = null;
    public String cameraImagePath = null;
    public WebActivity activity = null;

    public CameraData() { this(null); }

    /**
     * The argument is ignored, and every field starts null.
     */
    public CameraData(Object o) {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CameraData)) return false;
        CameraData other = (CameraData) obj;
        if (!ObjectUtils.objectsEqual(this.activity, other.activity)) return false;
        if (!ObjectUtils.objectsEqual(this.cameraImagePath, other.cameraImagePath)) return false;
        if (!ObjectUtils.objectsEqual(this.myValueCallback, other.myValueCallback)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0. All fields are public and mutable, so changing one after the
        // object is stored in a hashed collection changes its hash.
        int hash = activity == null ? 0 : activity.hashCode();
        hash = hash * 31 + (cameraImagePath == null ? 0 : cameraImagePath.hashCode());
        hash = hash * 31 + (myValueCallback != null ? myValueCallback.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        WebActivity activity = this.activity;
        String cameraPath = this.cameraImagePath;
        ValueCallback<Uri[]> callback = this.myValueCallback;
        // The activity is printed under the label myActivity rather than its field name.
        return "CameraData(myActivity=" + String.valueOf(activity) + ", cameraImagePath=" + String.valueOf(cameraPath) + ", myValueCallback=" + String.valueOf(callback) + ")";
    }
}
