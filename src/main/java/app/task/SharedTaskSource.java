package app.task;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Yields a new, empty queue for the work of a shared action.
 */
public final class SharedTaskSource implements ValueProvider {
    @Override
    public Object get() {
        return new ConcurrentLinkedQueue<Runnable>();
    }
}
