package app.task;

/**
 * A named task with its start time and an optional payload. clone() gives an independent copy.
 */
public class TaskEntry implements Cloneable {
    public String name;
    public long startMillis;
    public Object payload;

    public TaskEntry(String name, long startMillis, Object payload) {
        this.name = name;
        this.startMillis = startMillis;
        this.payload = payload;
    }

    @Override
    public TaskEntry clone() {
        try {
            return (TaskEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
