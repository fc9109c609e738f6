package app.task;

/**
 * Supplies a value on demand.
 */
public interface ValueProvider {
    Object get();
}
