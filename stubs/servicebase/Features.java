package servicebase;

import feature.Feature;

/**
 * Stand-in for Play services' feature table: the one feature the client-telemetry calls need.
 */
public final class Features {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};

    private Features() {
    }
}
