package databinding;

import android.webkit.WebView;

/** View binding of layout activity_service: the root is the WebView. */
public final class ActivityServiceBinding {
    public final WebView rootView;

    public ActivityServiceBinding(WebView rootView) {
        this.rootView = rootView;
    }
}
