package app.loading;

/**
 * Retained component that keeps its application component and hands out activity bundles.
 */
public final class ScopedComponentHolder extends app.loading.BaseComponent {

	public final app.loading.ApplicationComponent appComponent;
	public final app.loading.ScopedComponentHolder self;
	public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> viewModelProvider;

	public ScopedComponentHolder(app.loading.ApplicationComponent appComponent) {
		this.self = this;
		this.appComponent = appComponent;
		// DoubleCheck creates the lifecycle lazily on the first get() and returns that same
		// instance afterwards.
		this.viewModelProvider = dagger.internal.DoubleCheck.provider(new app.loading.ScopedComponentHolder.ViewModelSupplier<>());
	}

	@Override
	public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return this.viewModelProvider.get();
	}

	@Override
	public final app.loading.ServiceBundle activityComponentBuilder() {
		// Each call returns a new bundle sharing this holder and its application component.
		return new app.loading.ServiceBundle(this.appComponent, this.self);
	}

	/**
	 * Creates a new instance on every get(). Only the DoubleCheck wrapper makes the result shared.
	 */
	public static final class ViewModelSupplier<T> implements javax.inject.Provider<T> {

		@Override
		public final T get() {
			return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
		}
	}
}
