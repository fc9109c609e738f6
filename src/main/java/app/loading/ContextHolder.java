package app.loading;

/**
 * Holds only the application component reference and has no behavior.
 */
public final class ContextHolder {
   public final ApplicationComponent appComponent;

   public ContextHolder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }
}
