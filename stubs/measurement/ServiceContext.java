package measurement;

/** Stand-in for the measurement service's context, holding its logger. */
public class ServiceContext {
    public final AppLogger appLogger = new AppLogger();
}
