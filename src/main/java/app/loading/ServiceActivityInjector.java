/*
 * Per-activity injector holding the application component, the scoped holder and the activity.
 * When injection completes it fills a ServiceActivity's web fields with newly built objects; the
 * loading and main hooks do nothing. Its view-model factory pairs the set of allowed view-model
 * keys with a DependencyBinding over the same component and holder.
 */
package app.loading;

import app.action.ActionHandler;
import app.chrome.WebChromeState;
import app.task.TaskHandler;
import app.web.BrowserWebViewClient;
import app.web.FileChooserChromeClient;
import app.web.WebPlaceholder;

import android.app.Activity;

import com.ralvovex.herow.view.service.ServiceActivity;

import java.util.Collections;
import java.util.Set;

public final class ServiceActivityInjector extends ActivityInjectorBase {
    public final ApplicationComponent component;
    public final ScopedComponentHolder provider;
    public final Activity activity;

    public ServiceActivityInjector(ApplicationComponent applicationComponent, ScopedComponentHolder scopedComponentHolder, Activity activity) {
        this.component = applicationComponent;
        this.provider = scopedComponentHolder;
        this.activity = activity;
    }

    @Override
    public final void injectLoadingActivity() {
    }

    @Override
    public final void onInjectionComplete() {
        // Any other activity type is skipped, so completion is a no-op for activities that are not
        // ServiceActivity.
        if (this.activity instanceof ServiceActivity) {
            injectServiceActivity((ServiceActivity) this.activity);
        }
    }

    @Override
    public final void injectServiceActivity(ServiceActivity serviceActivity) {
        serviceActivity.webPlaceholder = new WebPlaceholder();
        // The chrome state and each of its two handlers get their own cameraDataProvider.get()
        // call, so any sharing between them depends on that provider's binding.
        serviceActivity.cameraFeature = new WebChromeState(this.activity, this.component.cameraDataProvider.get(), new TaskHandler(this.component.cameraDataProvider.get()), new ActionHandler(this.component.cameraDataProvider.get()));
        serviceActivity.serviceFunctionalClient = new FileChooserChromeClient();
        serviceActivity.serviceViewClient = new BrowserWebViewClient(this.activity, this.component.preferencesRepoProvider.get());
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models this activity may create
        Set viewModelKeys = Collections.singleton("com.ralvovex.herow.viewmodel.LoadingViewModel");
        // Only view models whose key is in this set are created through the Hilt factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new DependencyBinding(this.component, this.provider));
    }
}
