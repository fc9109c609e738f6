package tasks;

/**
 * Stand-in for Play services' TaskCompletionSource: the producer side of its task.
 */
public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        task.result = result;
        task.finish();
    }

    /**
     * Accepts a null exception, unlike Play services, which throws.
     */
    public void setException(Exception exception) {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        task.exception = exception;
        task.finish();
    }
}
