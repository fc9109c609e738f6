package app.task;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Stand-in for the analytics SDK's measurement client: runs each task handed to it at once, in
 * order, and keeps the events logged through it and the errors reported to it.
 */
public class TaskHost {
    public volatile boolean disabled;
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Exception> errors = Collections.synchronizedList(new ArrayList<>());

    public synchronized void enqueue(Runnable task) {
        task.run();
    }

    public void reportError(Exception error, boolean fatal, boolean report) {
        errors.add(error);
    }
}
