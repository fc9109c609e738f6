package measurement;

import android.os.Bundle;

/** Stand-in for the measurement service's queued log call: records the event on its host. */
public final class LogEventTask implements Runnable {
    public final Object source;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object source, String name, Bundle params) {
        this.source = source;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Object host = ((androidx.lifecycle.TargetHolder) source).target;
        ((ServiceHost) host).loggedEvents.add(name);
    }
}
