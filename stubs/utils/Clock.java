package utils;

import workers.WorkerPool;

/**
 * Stand-in for the installations SDK's clock utility: the one instance a process uses, over the
 * shared worker pool.
 */
public final class Clock {
    public static Clock instance;

    public final WorkerPool pool;

    public Clock(WorkerPool pool) {
        this.pool = pool;
    }
}
