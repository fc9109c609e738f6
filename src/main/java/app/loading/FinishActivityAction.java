/*
 * Handed to the launcher by LaunchServiceActivityAction, so the loading screen closes through the
 * launch callback instead of directly after the launch call.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;

import com.ralvovex.herow.view.loading.LoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that finishes the loading activity and always returns Unit.
 */
public final class FinishActivityAction extends Lambda implements Function0 {
    public final LoadingActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(LoadingActivity loadingActivity) {
        // Arity zero matches the no-argument invoke required by Function0.
        super(0);
        this.activity = loadingActivity;
    }
}
