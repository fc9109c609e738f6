package apicalls;

import apikeys.ApiKey;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' task api call: a request bound to the task it completes and the api
 * key it goes to.
 */
public final class TaskApiCall<R> {
    public final ApiRequest request;
    public final TaskCompletionSource<R> taskSource;
    public final ApiKey apiKey;

    public TaskApiCall(ApiRequest request, TaskCompletionSource<R> taskSource, ApiKey apiKey) {
        this.request = request;
        this.taskSource = taskSource;
        this.apiKey = apiKey;
    }

    /** Delivers the request's call to the manager and completes the task with no result. */
    void run(GoogleApiManager manager) {
        manager.sent.add(request.call);
        taskSource.setResult(null);
    }
}
