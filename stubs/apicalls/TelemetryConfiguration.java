package apicalls;

/**
 * Stand-in for Play services' api-call configuration: its builder carries the remote call to run.
 */
public final class TelemetryConfiguration {
    private TelemetryConfiguration() {
    }

    public static final class Builder<A> {
        public Object call;
    }
}
