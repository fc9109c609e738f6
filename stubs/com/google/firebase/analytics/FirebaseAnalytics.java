package com.google.firebase.analytics;

import android.content.Context;

import app.task.MeasurementClient;

import tracking.AnalyticsHolder;

/**
 * Stand-in for the analytics SDK: one instance per process; its client runs the log tasks on the
 * caller's thread and keeps the events that it was sent.
 */
public final class FirebaseAnalytics {
    public final Context context;
    /** The measurement client, under the name the app reads. */
    public final MeasurementClient measurementClient = new MeasurementClient(Runnable::run);

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        synchronized (AnalyticsHolder.lock) {
            if (AnalyticsHolder.analytics == null) {
                AnalyticsHolder.analytics = new FirebaseAnalytics(context.getApplicationContext());
            }
            return AnalyticsHolder.analytics;
        }
    }
}
