package app.task;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the analytics SDK's measurement client (the host of its timed tasks): enqueued tasks
 * run on its executor; a task's error is logged, kept in errors when the task asks for reporting,
 * and a fatal one disables the client, after which tasks only finish.
 */
public class MeasurementClient {
    public final Executor executor;
    public final List<Exception> errors = new ArrayList<>();
    public volatile boolean disabled;

    public MeasurementClient(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(TimedTask task) {
        executor.execute(task);
    }

    public void reportError(Exception e, boolean fatal, boolean report) {
        disabled |= fatal;
        if (report) {
            synchronized (errors) {
                errors.add(e);
            }
        }
        Log.w("MeasurementClient", "Error with data collection. Data lost.", e);
    }
}
