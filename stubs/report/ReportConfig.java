package report;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the social SDK's settings: its app id and its background executor. The deferred
 * link a server would hold comes from the system property "deferred.link" (none: no link).
 */
public final class ReportConfig {
    public static final String LINK_PROPERTY = "deferred.link";
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private ReportConfig() {
    }

    public static String tag() {
        return strings.StringResources.resource("1223813681600050");
    }
}
