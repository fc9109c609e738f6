package app.loading2;

import setup.SetupListener;

public final class InjectOnceRunner implements SetupListener {
    public final BaseHiltActivity base;

    public InjectOnceRunner(BaseHiltActivity baseHiltActivity) {
        this.base = baseHiltActivity;
    }

    @Override
    public final void onSetup() {
        // The flag is set before the callback, so a re-entrant onSetup cannot inject twice.
        if (!this.base.injected) {
            this.base.injected = true;
            ((InjectionCallback) this.base.generatedComponent()).onInjectionComplete();
        }
    }
}
