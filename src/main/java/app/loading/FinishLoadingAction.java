/*
 * Wraps finishing a LoadingActivity as a no-argument Kotlin function returning Unit, so a launch
 * callback can close the loading screen.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;

import com.ralvovex.herow.view.loading.LoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishLoadingAction extends Lambda implements Function0 {
    public final LoadingActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishLoadingAction(LoadingActivity loadingActivity) {
        super(0);
        this.activity = loadingActivity;
    }
}
