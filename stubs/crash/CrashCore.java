package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash reporter's core: its work queue and the exceptions recorded through it.
 */
public final class CrashCore {
    public final BackgroundWorker worker = new BackgroundWorker();
    public final List<ExceptionTask> recorded = Collections.synchronizedList(new ArrayList<>());
}
