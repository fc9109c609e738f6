package config;

/**
 * Stand-in for the crash-shield SDK's settings object; its switches live in FeatureFlags.
 */
public final class ReportConfig {
    public static final ReportConfig INSTANCE = new ReportConfig();

    private ReportConfig() {
    }
}
