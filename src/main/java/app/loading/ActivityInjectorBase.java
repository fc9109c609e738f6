/*
 * Gathers the injection entries of the loading, main and service screens together with Hilt's
 * activity entry points into one abstract type.
 */
package app.loading;

/**
 * Because it is abstract, each inherited inject method is left to a concrete subclass.
 */
public abstract class ActivityInjectorBase implements com.ralvovex.herow.view.loading.LoadingActivity_GeneratedInjector, com.ralvovex.herow.view.activity.MainActivity_GeneratedInjector, com.ralvovex.herow.view.service.ServiceActivity_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, app.loading.InjectionCallback {}
