package app.loading;

import builder.ComponentBuilder;

/**
 * Holds the application component and the scoped holder together, with no methods of its own.
 */
public final class DependencyBinding implements ComponentBuilder {
   public final ApplicationComponent component;
   public final ScopedComponentHolder scope;

   public DependencyBinding(ApplicationComponent component, ScopedComponentHolder scope) {
      this.component = component;
      this.scope = scope;
   }
}
