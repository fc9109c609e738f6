package app.loading2;

import activities.WebActivity;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.DefaultViewModelFactories;

/**
 * Creates its component manager lazily. Injection runs at most once, through InjectOnceRunner.
 */
public abstract class BaseHiltActivity extends WebActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseHiltActivity() {
        // Registered at construction, so every later setup pass goes through the once-only guard.
        registerInjectionCallback(new InjectOnceRunner(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
