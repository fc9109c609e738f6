/*
 * Records throwables and submits crash reports while the static enabled switch is on, and keeps
 * each reporting object in a weak set so isTracked can later tell whether it reported.
 */
package app.reporting;

import crash.CrashLog;

import crash.CrashReport;

import config.FeatureFlags;

public final class ExceptionReporter {
    public static boolean enabled;
    /**
     * Weak keys let tracked objects be garbage-collected without being removed from the set.
     */
    public static final java.util.Set<Object> trackedObjects =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap());

    public static final void report(Object o, Throwable th) {
        if (!enabled) {
            return;
        }
        // The object is tracked even when the feature flag blocks the log and the submission.
        trackedObjects.add(o);
        if (FeatureFlags.isReportingEnabled()) {
            CrashLog.record(th);
            CrashReport.ReportTarget target = CrashReport.ReportTarget.CrashShield;
            new CrashReport(th, target).submit();
        }
    }

    public static final boolean isTracked(Object o) {
        return trackedObjects.contains(o);
    }
}
