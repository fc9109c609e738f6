/*
 * Client builder given to the telemetry Api definition. When a client is needed, it casts the
 * untyped options to TelemetryOptions and constructs a TelemetryClient with the same looper,
 * callbacks and settings.
 */
package app.telemetry.client;

import apicalls.ClientSettings;
import apicalls.ConnectionFailedListener;

import clientcore.ConnectionCallbacks;
import clientcore.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, Object obj, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        // The options must be TelemetryOptions or null; any other type throws ClassCastException
        // here.
        TelemetryOptions apiOptions = (TelemetryOptions) obj;
        return new TelemetryClient(context, looper, connectionCallbacks, apiOptions, connectionFailedListener, clientSettings);
    }
}
