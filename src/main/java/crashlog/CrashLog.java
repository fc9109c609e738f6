package crashlog;

/** The attribution client's log of failures. */
public final class CrashLog {
}
