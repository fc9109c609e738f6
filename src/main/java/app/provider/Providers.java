package app.provider;

import app.task.ValueProvider;

public final class Providers {
    private static final Object UNSET = new Object();

    private Providers() {
    }

    /**
     * Wraps a provider so that it is asked once, on first use; every later get() returns that
     * value, across threads.
     */
    public static ValueProvider wrap(ValueProvider provider) {
        return new ValueProvider() {
            private volatile Object value = UNSET;

            @Override
            public Object get() {
                Object result = value;
                if (result == UNSET) {
                    synchronized (this) {
                        result = value;
                        if (result == UNSET) {
                            result = provider.get();
                            value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
