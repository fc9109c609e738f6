package utils;

import java.util.regex.Pattern;

import workers.WorkerPool;

/**
 * Stand-in for the installations SDK's clock utility: the one instance a process uses, over the
 * shared worker pool, and the pattern its keys must match.
 */
public final class Clock {
    public static final Pattern PATTERN = Pattern.compile("\\A[\\w-]+\\z");
    public static Clock instance;

    public final WorkerPool pool;

    public Clock(WorkerPool pool) {
        this.pool = pool;
    }
}
