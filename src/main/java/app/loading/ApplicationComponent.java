/*
 * Holds the application-wide dependency graph as three singletons. Each singleton is created
 * lazily by one SwitchingProvider, chosen by a numeric id and wrapped in DoubleCheck, so the first
 * get() builds the object and later calls return the same one. The providers read appModule and
 * contextModule from this component only when get() runs. Retained-component builders are created
 * from this component on demand.
 */
package app.loading;

import module.AppModule;

public final class ApplicationComponent extends app.loading.AppComponentBase {

	public javax.inject.Provider<prefs.PreferencesRepo> preferencesRepoProvider;
	public final AppModule appModule;
	public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
	public javax.inject.Provider<app.attribution.LoadingModel> loadingModelProvider;
	public final app.loading.ApplicationComponent self;
	public javax.inject.Provider<app.attribution.CameraData> cameraDataProvider;

	public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

		public final int id;
		public final app.loading.ApplicationComponent component;

		public SwitchingProvider(app.loading.ApplicationComponent component, int id) {
			this.component = component;
			this.id = id;
		}

		@Override
		public final T get() {
			// The id is fixed in the constructor: 0 gives CameraData, 1 gives PreferencesRepo
			// built with the application context, and 2 gives LoadingModel. Any other id throws
			// AssertionError.
			switch (this.id) {
				case 0: {
					// Calling getClass() throws NullPointerException if the component was built
					// with a null AppModule, though the module is not otherwise used here.
					this.component.appModule.getClass();
					return (T) new app.attribution.CameraData(null);
				}
				case 1: {
					return (T) new prefs.PreferencesRepo(ContextProvider.provideContext(this.component.contextModule));
				}
				case 2: {
					this.component.appModule.getClass();
					return (T) new app.attribution.LoadingModel(null);
				}
				default: {
					throw new AssertionError(this.id);
				}
			}
		}
	}

	public ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule, AppModule appModule) {
		super();
		this.self = this;
		this.appModule = appModule;
		this.contextModule = contextModule;
		this.cameraDataProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 0));
		this.preferencesRepoProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 1));
		this.loadingModelProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 2));
	}

	@Override
	public final app.loading.RetainedComponentBuilder retainedComponentBuilder() {
		return new app.loading.RetainedComponentBuilder(this.self);
	}

	@Override
	public final void inject() {
	}
}
