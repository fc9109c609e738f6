package app.task;

import java.util.Queue;

/**
 * Runs the work queued in pending: perform() takes each runnable off the queue, in order, and runs it.
 */
public final class TaskAction {
    public final Queue<Runnable> pending;

    public TaskAction(Queue<Runnable> pending) {
        this.pending = pending;
    }

    public void perform() {
        Runnable next;
        while ((next = pending.poll()) != null) {
            next.run();
        }
    }
}
