package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash-shield SDK's crash report: a throwable and the part that caught it;
 * submit() queues the report in submitted (no server is reached here).
 */
public final class CrashReport {
    public static final List<CrashReport> submitted = Collections.synchronizedList(new ArrayList<>());

    public final Throwable throwable;
    public final ReportTarget target;

    public CrashReport(Throwable throwable, ReportTarget target) {
        this.throwable = throwable;
        this.target = target;
    }

    public void submit() {
        submitted.add(this);
    }

    /** The part of the SDK that caught the throwable. */
    public enum ReportTarget {
        CrashShield
    }
}
