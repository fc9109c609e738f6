/*
 * Callback that InjectOnceRunner invokes on the activity's generated component once the context is
 * available.
 */
package app.loading;

public interface InjectionCallback {
    void onInjectionComplete();
}
