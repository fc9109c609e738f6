package app.loading;

/**
 * Retained component that keeps its application component and hands out activity injector builders.
 */
public final class ScopedComponentHolder extends app.loading.BaseComponent {

	public final app.loading.ApplicationComponent appComponent;
	public final app.loading.ScopedComponentHolder self;
	public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

	public ScopedComponentHolder(app.loading.ApplicationComponent appComponent) {
		this.self = this;
		this.appComponent = appComponent;
		// DoubleCheck creates the lifecycle lazily on the first get() and returns that same
		// instance afterwards.
		this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new app.loading.ScopedComponentHolder.LifecycleSupplier<>());
	}

	@Override
	public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return this.lifecycleProvider.get();
	}

	@Override
	public final app.loading.ActivityInjectorBuilder activityComponentBuilder() {
		// Each call returns a new builder sharing this holder and its application component.
		return new app.loading.ActivityInjectorBuilder(this.appComponent, this.self);
	}

	/**
	 * Creates a new instance on every get(). Only the DoubleCheck wrapper makes the result shared.
	 */
	public static final class LifecycleSupplier<T> implements javax.inject.Provider<T> {

		@Override
		public final T get() {
			return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
		}
	}
}
