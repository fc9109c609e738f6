package config;

/**
 * Stand-in for the crash-shield SDK's switch for reporting: off until a run or test turns it on.
 */
public final class FeatureFlags {
    public static volatile boolean reportingEnabled;

    private FeatureFlags() {
    }

    public static boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
