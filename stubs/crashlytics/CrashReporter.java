package crashlytics;

import crash.CrashCore;

/**
 * Stand-in for the crash reporter (its service can't be reached here): its core keeps each
 * exception that is queued to it.
 */
public class CrashReporter {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public final CrashCore core = new CrashCore();
    }
}
