package app.task;

import android.util.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;

/**
 * Stand-in for the analytics SDK's measurement client (the host of its timed tasks): enqueued tasks
 * run on its executor; a task's error is logged, kept in errors when the task asks for reporting,
 * and a fatal one disables the client, after which tasks only finish.
 */
public class MeasurementClient {
    public final Executor executor;
    public final List<Exception> errors = new ArrayList<>();
    /** The events logged through this client (by LogEventTask), in order. */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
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
