/*
 * One-argument Kotlin function that, given a non-null latest version code, starts MainActivity
 * from the LoadingActivity and then finishes the loading screen.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ralvovex.herow.view.activity.MainActivity;
import com.ralvovex.herow.view.loading.LoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.launch.Launcher;

public final class LaunchMainActivityAction extends Lambda implements Function1 {
    public final LoadingActivity activity;

    public LaunchMainActivityAction(LoadingActivity loadingActivity) {
        super(1);
        this.activity = loadingActivity;
    }

    @Override
    public final Object invoke(Object latestVersionCode) {
        // A null code leaves the loading screen in place. A non-Integer argument throws
        // ClassCastException at this cast.
        if (((Integer) latestVersionCode) != null) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            // No finish callback is passed here, because the activity is finished directly right
            // after launching.
            Launcher.launch(activity, mainIntent, false, null);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
