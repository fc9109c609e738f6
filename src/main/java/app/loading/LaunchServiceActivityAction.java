/*
 * Given a non-null endpoint string, opens ServiceActivity from the LoadingActivity with the
 * endpoint stored as an intent extra. Null input does nothing.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ralvovex.herow.view.loading.LoadingActivity;
import com.ralvovex.herow.view.service.ServiceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.launch.Launcher;

public final class LaunchServiceActivityAction extends Lambda implements Function1 {
    public final LoadingActivity activity;

    public LaunchServiceActivityAction(LoadingActivity loadingActivity) {
        super(1);
        this.activity = loadingActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        String endpoint = (String) p1;
        if (endpoint != null) {
            Intent intent = new Intent(activity, ServiceActivity.class);
            // The extra key is ValueType.STRING's typeName, so the receiving screen must read the
            // endpoint under that same key.
            intent.putExtra(app.attribution.ValueType.STRING.typeName, endpoint);
            // Passes false and a FinishActivityAction, so closing the loading screen is left to
            // that callback rather than done here.
            Launcher.launch(activity, intent, false, new FinishActivityAction(activity));
        }
        return Unit.INSTANCE;
    }
}
