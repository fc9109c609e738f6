package app.loading;

import module.ComponentBuilder;

public final class ApplicationComponent extends app.loading.AppComponentBase {

	public javax.inject.Provider<prefs.PreferencesRepo> apiServiceProvider;
	public final ComponentBuilder componentBuilder;
	public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
	public javax.inject.Provider<app.attribution.LoadingModel> clientProvider;
	public final app.loading.ApplicationComponent self;
	public javax.inject.Provider<app.attribution.CameraData> viewModelProvider;

	/**
	 * One provider class serves all bindings, and the id decides what get() builds.
	 */
	public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

		public final int id;
		public final app.loading.ApplicationComponent component;

		public SwitchingProvider(app.loading.ApplicationComponent component, int id) {
			this.component = component;
			this.id = id;
		}

		@Override
		public final T get() {
			// Ids 0 to 2 match the order used in the constructor. Any other id throws
			// AssertionError.
			switch (this.id) {
				case 0: {
					// getClass() throws NullPointerException if the module is null, before
					// anything is built.
					this.component.componentBuilder.getClass();
					return (T) new app.attribution.CameraData(null);
				}
				case 1: {
					return (T) new prefs.PreferencesRepo(ContextProvider.provideContext(this.component.contextModule));
				}
				case 2: {
					this.component.componentBuilder.getClass();
					return (T) new app.attribution.LoadingModel(null);
				}
				default: {
					throw new AssertionError(this.id);
				}
			}
		}
	}

	public ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule, ComponentBuilder componentBuilder) {
		super();
		this.self = this;
		this.componentBuilder = componentBuilder;
		this.contextModule = contextModule;
		// Each binding is wrapped in DoubleCheck, so it is built lazily and at most once per
		// component.
		this.viewModelProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 0));
		this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 1));
		this.clientProvider = dagger.internal.DoubleCheck.provider(new app.loading.ApplicationComponent.SwitchingProvider<>(this, 2));
	}

	@Override
	public final app.loading.ContextHolder retainedComponentBuilder() {
		// Returns a new holder on each call, always tied to this component.
		return new app.loading.ContextHolder(this.self);
	}

	@Override
	public final void inject() {
	}
}
