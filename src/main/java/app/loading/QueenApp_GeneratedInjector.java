package app.loading;

/**
 * The application component's injection entry for QueenApp, which HiltBaseApplication calls once.
 */
public interface QueenApp_GeneratedInjector {
    void inject();
}
