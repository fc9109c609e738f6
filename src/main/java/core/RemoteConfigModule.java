package core;

/**
 * The Dagger module instance of the view-model component. LoadingViewModelFactory only checks that it
 * is there.
 */
public final class RemoteConfigModule {
}
