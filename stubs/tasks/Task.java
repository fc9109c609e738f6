package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task (Play services can't run here): the result of an asynchronous
 * call, completed once by its TaskCompletionSource. Complete listeners run on the main thread,
 * continuations on the completing thread (or the executor given).
 */
public class Task<T> {
    boolean complete;
    T result;
    Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(FetchCallback listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.fetchRemoteConfig(this)));
        return this;
    }

    public Task<Object> continueWith(InterceptCallback continuation) {
        return then(Runnable::run, continuation);
    }

    public Task<Object> then(Executor executor, InterceptCallback continuation) {
        TaskCompletionSource<Object> next = new TaskCompletionSource<>();
        whenComplete(() -> executor.execute(() -> next.setResult(continuation.interceptResult(this))));
        return next.task;
    }

    void finish() {
        List<Runnable> actions;
        synchronized (this) {
            complete = true;
            actions = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(action);
                return;
            }
        }
        action.run();
    }
}
