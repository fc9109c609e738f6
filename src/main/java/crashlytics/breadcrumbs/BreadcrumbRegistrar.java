/*
 * Contract for accepting one breadcrumb handler to register for breadcrumb events.
 */
package crashlytics.breadcrumbs;

public abstract interface BreadcrumbRegistrar {
    public abstract void registerHandler(BreadcrumbHandler breadcrumbHandler);
}
