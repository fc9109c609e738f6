/*
 * Combines the Hilt retained-component, activity-builder, retained-lifecycle entry point and
 * generated-component interfaces into one base type with no members of its own.
 */
package app.loading;

public abstract class BaseComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
