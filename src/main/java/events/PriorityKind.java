package events;

/**
 * An event's priority is kept as its kind's ordinal + 1 (0 = none given): 1 starts the timed span,
 * 2 is a plain event, 3 ends the span.
 */
public final class PriorityKind {
    private PriorityKind() {
    }

    /** The kind's ordinal: 0 starts the timed span, 1 is plain, 2 ends it. */
    public static int ordinal(int priority) {
        return priority - 1;
    }
}
