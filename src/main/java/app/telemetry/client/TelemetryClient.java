/*
 * Play services client for the client telemetry service, created by ClientFactory with the given
 * TelemetryOptions. The framework calls these overrides while binding. The start action and
 * descriptor locate the service. Extra args carry the optional API name. createServiceInterface
 * turns the returned binder into a TelemetryServiceStub. The required features and minimum APK
 * version describe what the service must support.
 */
package app.telemetry.client;

import apicalls.ClientSettings;
import apicalls.ConnectionFailedListener;

import clientcore.GmsClient;
import clientcore.ConnectionCallbacks;
import clientcore.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import feature.Feature;

import servicebase.Features;

public final class TelemetryClient extends GmsClient {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper,
                           ConnectionCallbacks connectionCallbacks,
                           TelemetryOptions options,
                           ConnectionFailedListener failedListener,
                           ClientSettings settings) {
        super(context, looper, 270, connectionCallbacks, failedListener, settings);
        this.options = options;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        TelemetryOptions options = this.options;
        Bundle bundle = new Bundle();
        String apiName = options.apiName;
        // With a null apiName the bundle is sent empty, without an api entry.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceStub telemetryServiceStub;
        // A null binder yields a null interface rather than a stub.
        if (iBinder == null) {
            telemetryServiceStub = null;
        } else {
            // A same-process binder returns its local implementation directly; otherwise the
            // remote binder is wrapped in a new proxy stub.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceStub) {
                telemetryServiceStub = (TelemetryServiceStub) queryLocalInterface;
            } else {
                telemetryServiceStub = new TelemetryServiceStub(iBinder);
            }
        }
        return telemetryServiceStub;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return Features.TELEMETRY_FEATURES;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        // Minimum Play services APK version this client declares to the framework.
        return 203400000;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface and the one
        // TelemetryServiceStub passes to BinderStub.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
}
