package scheduler;

/** The attribution client's scheduler kind. */
public final class TaskScheduler {
    public final int kind;

    public TaskScheduler(int kind) {
        this.kind = kind;
    }
}
