/*
 * Binder proxy for the client telemetry service, built on BinderStub with that service's interface
 * descriptor.
 */
package app.telemetry.client;

import android.os.IBinder;

import servicebase.BinderStub;

public final class TelemetryServiceStub extends BinderStub {
    public TelemetryServiceStub(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
