/*
 * Tracks consecutive failed responses and sets the earliest time for the next request. Success
 * codes reset the count. 429 and 5xx get a jittered exponential delay, and any other failure waits
 * a fixed 24 hours.
 */
package app.model;

import utils.Clock;

import workers.WorkerPool;

import java.util.concurrent.TimeUnit;

/**
 * Stateful policy that uses server responses to determine the delay before the next request
 * attempt.
 */
public final class BackoffPolicy {
    public static final long FALLBACK_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Clock clock;
    public int failureCount;
    public long nextAttemptTime;

    /**
     * Lazily creates the shared single-worker pool and the clock built on it, then keeps that
     * clock.
     */
    public BackoffPolicy() {
        if (WorkerPool.instance == null) {
            WorkerPool.instance = new WorkerPool(1);
        }
        WorkerPool pool = WorkerPool.instance;
        if (Clock.instance == null) {
            Clock.instance = new Clock(pool);
        }
        clock = Clock.instance;
    }

    public final void recordResponse(int statusCode) {
        synchronized (this) {
            // 401 and 404 also count as success, so they clear the failure streak. Success leaves
            // nextAttemptTime unchanged.
            boolean success = (statusCode >= 200 && statusCode < 300)
                    || statusCode == 401
                    || statusCode == 404;
            if (success) {
                failureCount = 0;
                return;
            }
            failureCount++;

            long delayMillis;
            synchronized (this) {
                boolean retry = statusCode == 429 || (statusCode >= 500 && statusCode < 600);
                if (!retry) {
                    delayMillis = FALLBACK_DELAY_MILLIS;
                } else {
                    // The delay is 2^failureCount plus 0 to 999 random milliseconds, capped at 30
                    // minutes. For example, a third failure gives 8 plus the random part, between
                    // 8 and 1007 ms.
                    delayMillis = (long) Math.min(Math.pow(2, failureCount) + (long) (Math.random() * 1000), MAX_BACKOFF_MILLIS);
                }
            }

            nextAttemptTime = System.currentTimeMillis() + delayMillis;
        }
    }
}
