package results;

/** Stand-in for the SDK's result-handler holder; ResultCallback marks a task callback. */
public final class ResultHandlers {
    private ResultHandlers() {
    }

    public interface ResultCallback {
    }
}
