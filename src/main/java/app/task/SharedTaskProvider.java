package app.task;

import java.util.Queue;

/**
 * Builds a TaskAction over the queue its source yields.
 */
public final class SharedTaskProvider implements ValueProvider {
    public final ValueProvider source;

    public SharedTaskProvider(ValueProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new TaskAction((Queue<Runnable>) source.get());
    }
}
