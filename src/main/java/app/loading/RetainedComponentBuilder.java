/*
 * Creates a new ScopedComponentHolder over the application component on each build() call.
 */
package app.loading;

/**
 * Holds only the application component reference and has no behavior.
 */
public final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
   public final ApplicationComponent appComponent;

   public RetainedComponentBuilder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final dagger.hilt.android.components.ActivityRetainedComponent build() {
      // Nothing is cached, so every call returns a separate holder.
      return new ScopedComponentHolder(this.appComponent);
   }
}
