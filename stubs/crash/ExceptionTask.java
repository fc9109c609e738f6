package crash;

/**
 * Stand-in for the crash reporter's record of a non-fatal exception: the time, exception and thread
 * taken when it was reported; running it records it in the core.
 */
public final class ExceptionTask implements Runnable {
    public final CrashCore core;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;

    public ExceptionTask(CrashCore core, long timeMillis, Throwable throwable, Thread thread) {
        this.core = core;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        core.recorded.add(this);
    }
}
