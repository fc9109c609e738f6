package apicalls;

import com.google.android.gms.common.api.GoogleApi;

/**
 * Stand-in for Play services' posted api call: the call, the manager's request count when it was
 * posted, and the api that posted it.
 */
public final class ApiCallMessage {
    public final TaskApiCall<?> call;
    public final int requestCount;
    public final GoogleApi<?> api;

    public ApiCallMessage(TaskApiCall<?> call, int requestCount, GoogleApi<?> api) {
        this.call = call;
        this.requestCount = requestCount;
        this.api = api;
    }
}
