package app.task;

import android.os.Bundle;

import kotlin.Pair;

/**
 * Stand-in for the analytics SDK's log-event task: logs one event with its parameters on its host.
 */
public final class LogEventTask extends TimedTask {
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementClient host, String origin, String name, Bundle params, boolean reportErrors) {
        super(host, reportErrors);
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void execute() {
        owner.events.add(new Pair<>(name, params));
    }
}
