/*
 * Builds the loading screen's view model component. It keeps the application component and scope
 * holder it was given, and on each build() creates a new LoadingViewModelFactory with a fresh
 * RemoteConfigModule.
 */
package app.loading;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DependencyBinding implements ViewModelComponentBuilder {
   public final ApplicationComponent component;
   public final ScopedComponentHolder scope;

   public DependencyBinding(ApplicationComponent component, ScopedComponentHolder scope) {
      this.component = component;
      this.scope = scope;
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is discarded and the builder returned, so chained calls still work but the
      // built component never receives it.
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
   }

   @Override
   public final ViewModelComponent build() {
      return new LoadingViewModelFactory(this.component, this.scope, new core.RemoteConfigModule());
   }
}
