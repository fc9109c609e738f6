package crashlytics;

/**
 * Stand-in: the crash reporter as the components registry hands it out.
 */
public final class FirebaseCrashlytics extends CrashReporter {
}
