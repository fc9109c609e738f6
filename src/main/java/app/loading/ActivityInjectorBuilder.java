/*
 * Collects the activity for an activity-scoped injector, then builds a ServiceActivityInjector
 * from it together with the stored application component and holder.
 */
package app.loading;

/**
 * Pairs the application component with the retained holder that created this builder.
 */
public final class ActivityInjectorBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

	public final app.loading.ApplicationComponent component;
	public final app.loading.ScopedComponentHolder holder;
	public android.app.Activity activity;

	public ActivityInjectorBuilder(app.loading.ApplicationComponent component, app.loading.ScopedComponentHolder holder) {
		super();
		this.component = component;
		this.holder = holder;
	}

	@Override
	public final app.loading.ActivityInjectorBuilder activity(android.app.Activity activity) {
		// Returns this so calls can chain; build() passes the activity as set here, or null if
		// this was never called.
		this.activity = activity;
		return this;
	}

	@Override
	public final dagger.hilt.android.components.ActivityComponent build() {
		return new app.loading.ServiceActivityInjector(this.component, this.holder, this.activity);
	}
}
