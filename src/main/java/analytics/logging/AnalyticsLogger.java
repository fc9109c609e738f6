/*
 * Sends app errors and analytics events through static shared state that the host code must fill
 * in first: the Firebase Analytics instance, the crash reporter and the preferences throw an
 * exception if they are still null when a call needs them. While debugEnabled is true,
 * logException and logEvent only write to Logcat. Otherwise, an exception becomes a Throwable
 * carrying device and app fields, which is queued on the crash reporter's worker. An event becomes
 * a Bundle with the same fields and is sent to Firebase Analytics. Events marked enabled are
 * recorded in loggedEvents and saved to preferences so they are sent once.
 */
package analytics.logging;

import kotlin.collections.ArraysKt;

import app.attribution.TimingValues;

import crash.BackgroundWorker;
import crash.CrashCore;
import crash.ExceptionTask;
import crash.QueuedTask;

import util.ObjectUtils;

import strings.StringResources.StringDecoder;

import app.task.LogEventTask;
import app.task.MeasurementClient;

import crashlytics.CrashReporter;

import app.webaction.WebAction;

import events.PriorityKind;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

public final class AnalyticsLogger {
    public static FirebaseAnalytics firebaseAnalytics;
    public static CrashReporter crashlytics;
    public static SharedPreferences preferences;

    /**
     * Added as is to every report and event; a null value is passed along, not replaced.
     */
    public static String appsFlyerUserId;
    /**
     * May stay null: events send -1 in its place, while exception reports print the word null.
     */
    public static Integer versionCode;
    /**
     * Shared by all events: a priority ordinal 0 event stores its start here and an ordinal 2
     * event its end, so only one span is tracked at a time.
     */
    public static final TimingValues sessionTiming = new TimingValues(0);

    /**
     * Starts true, so nothing reaches Firebase until code sets it false; until then both methods
     * only log to Logcat.
     */
    public static boolean debugEnabled = true;
    /**
     * Names of one-time events already sent; this same set instance is written to preferences
     * after each addition.
     */
    public static final LinkedHashSet loggedEvents = new LinkedHashSet();
    public static final int sdkVersion;
    public static final String deviceName;

    /**
     * Only the exception's message is copied into the report, not its stack trace, and the new
     * Throwable's own stack points at this method.
     */
    public static void logException(Exception e) {
        if (debugEnabled) {
            Log.e("Logger", StringDecoder.decode(
                    "AFIZWRZBL iwvvvu: " +
                            "\n\u00a6" + e.getMessage() + "\u00a6"
            ));
        } else {
            CrashReporter reporter = crashlytics;
            // Either throwUninitialized or the throw null after it ends the call, so a missing
            // reporter raises an exception instead of dropping the report.
            if (reporter == null) {
                ObjectUtils.throwUninitialized("firebaseCrashlytics");
                throw null;
            }

            Throwable report = new Throwable(StringDecoder.decode(
                    "Hcshrv fgjf: \n"
            ) + StringDecoder.decode(
                    "fshjpi: \u00a6" + deviceName + "\u00a6\n"
            ) + StringDecoder.decode(
                    "fshjpi_pwo_mwkzmfb: \u00a6" + sdkVersion + "\u00a6\n"
            ) + StringDecoder.decode(
                    "xsdtvsk_vsuw: \u00a6" + versionCode + "\u00a6\n"
            ) + StringDecoder.decode(
                    "cdbt_spvxv_lkxy_mu: \u00a6" + appsFlyerUserId + "\u00a6\n"
            ) + StringDecoder.decode(
                    "osetnkb: \u00a6" + e.getMessage() + "\u00a6\n"
            ));

            CrashCore core = reporter.delegate.core;
            Thread thread = Thread.currentThread();
            // Time and thread are taken on the calling thread, so the report shows where the error
            // was logged.
            long timeMillis = System.currentTimeMillis();
            BackgroundWorker worker = core.worker;
            // Time and thread are taken here on the caller, before the task is queued on the
            // worker.
            ExceptionTask task = new ExceptionTask(core, timeMillis, report, thread);
            worker.getClass();
            worker.submit(new QueuedTask(task));
        }
    }

    public static void logEvent(WebAction event) {
        ObjectUtils.checkNotNull("event", event);
        if (debugEnabled) {
            Log.i("Logger", StringDecoder.decode(
                    "usze: " +
                            "\n\u00a6" + event.name + "\u00a6" +
                            "\n\u00a6" + ArraysKt.joinToString(event.params, "\n", "", "", -1, "...", null) + "\u00a6"
            ));
        } else if (!loggedEvents.contains(event.name) || !event.enabled) {
            // one-time events that were already sent are skipped
            Bundle bundle = new Bundle();
            // Each param pair becomes a string entry; non-string values go through toString, and
            // null values are stored as null.
            Pair[] params = event.params;
            int length = params.length;

            String value;
            for(int i = 0; i < length; ++i) {
                Pair pair = params[i];
                // Keys must be Strings, or this cast throws ClassCastException.
                String key = (String)pair.getFirst();
                Object obj = pair.getSecond();
                if (obj != null) {
                    value = obj.toString();
                } else {
                    value = null;
                }

                bundle.putString(key, value);
            }

            String device = deviceName;
            int sdk = sdkVersion;
            Integer code = versionCode;
            String userId = appsFlyerUserId;
            ObjectUtils.checkNotNull("device", device);
            // For example, a null versionCode is sent as -1.
            bundle.putInt("version_code", code != null ? code : -1);
            bundle.putInt("device_sdk_version", sdk);
            bundle.putString("device", device);
            bundle.putString("apps_flyer_user_id", userId);
            // 0 starts the timed span, 2 ends it and reports both times
            switch (PriorityKind.ordinal(event.priority)) {
                case 0:
                    sessionTiming.startTime = System.currentTimeMillis();
                    break;
                // Ordinal 1 and any other value add no timing fields.
                case 1:
                default:
                    break;
                case 2:
                    TimingValues timing = sessionTiming;
                    timing.endTime = System.currentTimeMillis();
                    // Dates are formatted in the device's default locale.
                    DateFormat format = new SimpleDateFormat(
                            StringDecoder.decode("fr/SH/lcvr FS:ef:zw.DAI"),
                            Locale.getDefault()
                    );
                    // If no ordinal 0 event came first, start_time shows whatever startTime
                    // already holds.
                    bundle.putString("start_time", format.format(new Date(timing.startTime)));
                    bundle.putString("finish_time", format.format(new Date(timing.endTime)));
            }

            FirebaseAnalytics analytics = firebaseAnalytics;
            if (analytics == null) {
                ObjectUtils.throwUninitialized("firebaseAnalytics");
                throw null;
            }

            String eventName = event.name;
            MeasurementClient client = analytics.measurementClient;
            client.getClass();
            // The event is handed to the measurement client's queue rather than sent within this
            // call.
            client.enqueue(new LogEventTask(client, null, eventName, bundle, false));
            // The name is added to the in-memory set before preferences are checked, so it is
            // remembered for this run even if saving then throws.
            if (event.enabled) {
                Set events = loggedEvents;
                events.add(event.name);
                SharedPreferences prefs = preferences;
                if (prefs == null) {
                    ObjectUtils.throwUninitialized("sharedPreferences");
                    throw null;
                }

                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    // A null editor or result just skips the save; apply then writes
                    // asynchronously.
                    SharedPreferences.Editor updated = editor.putStringSet(StringDecoder.decode("uszu_rzbgxj"), events);
                    if (updated != null) {
                        updated.apply();
                    }
                }
            }

        }
    }

    static {
        // Device fields are computed once when the class loads and shared by every report and
        // event.
        sdkVersion = Build.VERSION.SDK_INT;
        deviceName = Build.BRAND + " " + Build.MODEL + StringDecoder.decode(StringDecoder.decode(" ")) + Build.MANUFACTURER;
    }
}
