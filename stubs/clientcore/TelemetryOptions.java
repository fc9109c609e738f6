package clientcore;

/**
 * Stand-in for Play services' telemetry api options: the optional name of the api that logs.
 */
public final class TelemetryOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
