package callback;

import tasks.InterceptCallback;
import tasks.Task;

/** Stand-in for the remote-config SDK's continuation after storing defaults: the result is dropped. */
public final class ResultCode implements InterceptCallback {
    public final int kind;

    public ResultCode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object interceptResult(Task task) {
        return null;
    }
}
