package crash;

/**
 * Stand-in for the crash reporter's queued unit of work: runs the exception task it wraps.
 */
public final class QueuedTask implements Runnable {
    public final ExceptionTask task;

    public QueuedTask(ExceptionTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
