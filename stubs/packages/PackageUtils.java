package packages;

import tasks.InterceptCallback;
import tasks.Task;

/** Stand-in for the messaging SDK's continuation after routing: the intent went to the service (403). */
public final class PackageUtils implements InterceptCallback {
    public final int kind;

    public PackageUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public Object interceptResult(Task task) {
        return 403;
    }
}
