package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the analytics SDK's process-wide instance and its lock.
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
