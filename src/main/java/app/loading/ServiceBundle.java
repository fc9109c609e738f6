package app.loading;

/**
 * Pairs the application component with the retained holder that created this bundle.
 */
public final class ServiceBundle {

	public final app.loading.ApplicationComponent component;
	public final app.loading.ScopedComponentHolder holder;

	public ServiceBundle(app.loading.ApplicationComponent component, app.loading.ScopedComponentHolder holder) {
		super();
		this.component = component;
		this.holder = holder;
	}
}
