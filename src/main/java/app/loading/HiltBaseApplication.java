/*
 * Base application that owns the Hilt component manager. Its supplier creates an
 * ApplicationComponent from a context module wrapping this application and a new AppModule.
 * onCreate injects through that component before the platform's own onCreate runs.
 */
package app.loading;

import android.app.Application;

public abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public boolean injected;
	public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;

	public HiltBaseApplication() {
		super();
		this.injected = false;
		this.componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
			@Override
			public Object get() {
				return new ApplicationComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltBaseApplication.this), new module.AppModule());
			}
		});
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		// Injects the application only once
		if (!this.injected) {
			this.injected = true;
			// The generated component is cast to QueenApp_GeneratedInjector, so it must implement
			// that injector interface or this line throws ClassCastException.
			QueenApp_GeneratedInjector injector = (QueenApp_GeneratedInjector) this.generatedComponent();
			injector.inject();
		}
		super.onCreate();
	}
}
