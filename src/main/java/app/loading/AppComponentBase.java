/*
 * Abstract component type whose only job is to combine the generated injector and Hilt entry-point
 * interfaces; it declares no members.
 */
package app.loading;

public abstract class AppComponentBase implements QueenApp_GeneratedInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
