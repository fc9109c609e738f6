package crash;

/**
 * Stand-in for the crash reporter's work queue: runs the submitted tasks one at a time, in order.
 */
public final class BackgroundWorker {
    public synchronized void submit(Runnable task) {
        task.run();
    }
}
