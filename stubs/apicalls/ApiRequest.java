package apicalls;

import feature.Feature;

/**
 * Stand-in for Play services' api request: the remote call from its builder and the features it
 * needs from the service.
 */
public final class ApiRequest {
    public final Object call;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;

    public ApiRequest(TelemetryConfiguration.Builder<?> builder, Feature[] features, boolean autoResolveMissingFeatures) {
        this.call = builder.call;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
