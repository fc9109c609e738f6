package executors;

import java.util.concurrent.Executor;

/** Stand-in for the SDK's direct executor: runs each command on the calling thread. */
public final class CallbackRunner implements Executor {
    public final int kind;

    public CallbackRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
