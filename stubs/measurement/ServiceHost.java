package measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the measurement service host: its worker executor and its logger. */
public class ServiceHost {
    public final AppLogger logger = new AppLogger();
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final java.util.List<String> loggedEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Executor getExecutor() {
        return executor;
    }
}
