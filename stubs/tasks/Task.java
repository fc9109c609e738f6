package tasks;

/**
 * Stand-in for Play services' Task (Play services can't run here): the result of an asynchronous
 * call, completed once by its TaskCompletionSource.
 */
public class Task<T> {
    boolean complete;
    T result;

    public boolean isComplete() {
        return complete;
    }

    public T getResult() {
        return result;
    }
}
