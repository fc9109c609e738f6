package tasks;

/** Stand-in for Play services' Continuation: turns a completed task into the next result. */
public interface InterceptCallback {
    Object interceptResult(Task task);
}
