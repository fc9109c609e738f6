package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash-shield SDK's exception analyzer: keeps each throwable it is given, in order.
 */
public final class CrashLog {
    public static final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private CrashLog() {
    }

    public static void record(Throwable throwable) {
        recorded.add(throwable);
    }
}
