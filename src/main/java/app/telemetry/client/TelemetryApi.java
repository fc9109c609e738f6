/*
 * Defines the client telemetry Api from a name, a ClientFactory and a ClientKey, plus a GoogleApi
 * wrapper that sends telemetry requests. sendTelemetryRequest packages a request into an
 * ApiRequest that requires the telemetry feature. It pairs that request with a
 * TaskCompletionSource and posts it to the shared GoogleApiManager's handler. It then returns the
 * task, which the manager completes later on its handler thread.
 */
package app.telemetry.client;

import apikeys.ApiKey;

import apicalls.ApiCallMessage;
import apicalls.ApiRequest;
import apicalls.GoogleApiManager;
import apicalls.TaskApiCall;
import apicalls.TelemetryConfiguration;

import clientcore.TelemetryOptions;
import clientcore.TelemetryRequest;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.TargetHolder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import feature.Feature;

import servicebase.Features;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class TelemetryApi extends GoogleApi<TelemetryOptions> {
    public static final Api<TelemetryOptions> API;

    static {
        Api.ClientKey<TelemetryClient> clientKey = new Api.ClientKey<>();
        ClientFactory clientBuilder = new ClientFactory();
        // Built once in the static block, so every TelemetryApi instance shares the same Api and
        // client key.
        API = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryApi(Context context) {
        super(context, API, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task sendTelemetryRequest(TelemetryRequest request) {
        TelemetryConfiguration.Builder builder = new TelemetryConfiguration.Builder<>();
        Feature[] features = {Features.TELEMETRY_FEATURE};
        // The request is captured in a TargetHolder as the call the manager will run once a client
        // connects.
        builder.call = new TargetHolder(request);
        ApiRequest apiRequest = new ApiRequest(builder, features, false);
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        GoogleApiManager apiManager = this.manager;
        ApiKey apiKey = this.apiKey;
        // getClass serves as a null check: a null manager throws NullPointerException here, before
        // anything is queued.
        apiManager.getClass();
        TaskApiCall apiCall = new TaskApiCall<>(apiRequest, taskSource, apiKey);
        Handler handler = apiManager.handler;
        // The counter value is read at posting time and travels with the call. The handler runs
        // the call asynchronously, so the returned task is usually still pending.
        handler.sendMessage(handler.obtainMessage(4, new ApiCallMessage(apiCall, apiManager.requestCounter.get(), this)));
        return taskSource.task;
    }
}
