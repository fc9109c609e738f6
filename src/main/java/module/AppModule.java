package module;

/**
 * The app's Dagger module instance. The application component only checks that it is there.
 */
public final class AppModule {
}
