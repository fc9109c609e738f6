package app.loading;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the application component and the scoped holder together, with no methods of its own.
 */
public final class DependencyBinding implements ViewModelComponentBuilder {
   public final ApplicationComponent component;
   public final ScopedComponentHolder scope;

   public DependencyBinding(ApplicationComponent component, ScopedComponentHolder scope) {
      this.component = component;
      this.scope = scope;
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
   }

   @Override
   public final ViewModelComponent build() {
      // Until LoadingViewModelFactory compiles (it is still excluded), no view-model component can be
      // built; then this becomes:
      // return new LoadingViewModelFactory(this.component, this.scope, new core.RemoteConfigModule());
      throw new IllegalStateException("LoadingViewModelFactory is not joined yet");
   }
}
