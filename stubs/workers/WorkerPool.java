package workers;

/**
 * Stand-in for the installations SDK's shared worker pool: the one instance a process uses, of a
 * given size.
 */
public final class WorkerPool {
    public static WorkerPool instance;

    public final int size;

    public WorkerPool(int size) {
        this.size = size;
    }
}
