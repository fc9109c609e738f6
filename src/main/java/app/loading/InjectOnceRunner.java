/*
 * Context-available listener that triggers Hilt injection for a BaseHiltActivity at most once per
 * activity instance.
 */
package app.loading;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnceRunner implements OnContextAvailableListener {
    public final BaseHiltActivity base;

    public InjectOnceRunner(BaseHiltActivity baseHiltActivity) {
        this.base = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is called, so a repeated or re-entrant context
        // callback skips injection instead of running it again.
        if (!this.base.injected) {
            this.base.injected = true;
            ((InjectionCallback) this.base.generatedComponent()).onInjectionComplete();
        }
    }
}
