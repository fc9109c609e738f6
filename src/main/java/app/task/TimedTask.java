/*
 * Runnable base that records wall-clock and elapsed time when built; run skips straight to
 * onFinished when the owner is disabled, otherwise calls execute.
 */
package app.task;

import android.os.SystemClock;

public abstract class TimedTask implements Runnable {

    public final MeasurementClient owner;
    public final long createdAtMillis;
    public final long createdAtElapsed;
    public final boolean reportErrors;

    public TimedTask(MeasurementClient owner, boolean reportErrors) {
        this.owner = owner;
        this.createdAtMillis = System.currentTimeMillis();
        this.createdAtElapsed = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        if (owner.disabled) {
            onFinished();
            return;
        }

        try {
            execute();
        } catch (Exception e) {
            // The reportErrors flag set at construction is passed on here; only a thrown exception
            // reaches onFinished in this branch, not a normal return from execute.
            owner.reportError(e, false, reportErrors);
            onFinished();
        }
    }

    public abstract void execute();

    public void onFinished() {
        // optional override
    }
}
