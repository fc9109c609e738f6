/*
 * Variant of the endpoint launch that calls Launcher.launch with true and a FinishLoadingAction
 * instead of false and a FinishActivityAction.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ralvovex.herow.view.loading.LoadingActivity;
import com.ralvovex.herow.view.service.ServiceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.launch.Launcher;

public final class LaunchServiceActivityReplaceAction extends Lambda implements Function1 {
    public final LoadingActivity activity;

    public LaunchServiceActivityReplaceAction(LoadingActivity loadingActivity) {
        super(1);
        this.activity = loadingActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument fails this cast with ClassCastException before the null check is
        // reached.
        String endpoint = (String) p1;
        if (endpoint != null) {
            Intent intent = new Intent(activity, ServiceActivity.class);
            intent.putExtra(app.attribution.ValueType.STRING.typeName, endpoint);
            // FinishLoadingAction finishes this LoadingActivity when Launcher invokes it. The true
            // flag is the other difference from the non-replace action.
            Launcher.launch(activity, intent, true, new FinishLoadingAction(activity));
        }
        return Unit.INSTANCE;
    }
}
