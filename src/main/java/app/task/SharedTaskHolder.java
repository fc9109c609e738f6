/*
 * Holds one shared ValueProvider, built by wrapping a SharedTaskSource in SharedTaskProvider and
 * then Providers.wrap; get and invokeDefault both read through that delegate, casting its value to
 * TaskAction.
 */
package app.task;

import app.provider.Providers;

public final class SharedTaskHolder implements ValueProvider {

    public static final SharedTaskHolder INSTANCE = new SharedTaskHolder();

    public final ValueProvider delegate;

    public SharedTaskHolder() {
        SharedTaskSource source = new SharedTaskSource();
        SharedTaskProvider wrapper = new SharedTaskProvider(source);
        // The delegate wraps the provider chain that yields the shared action
        delegate = Providers.wrap(wrapper);
    }

    @Override
    public Object get() {
        return (TaskAction) delegate.get();
    }

    public static void invokeDefault() {
        ((TaskAction) INSTANCE.delegate.get()).perform();
    }
}
