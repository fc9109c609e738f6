package clientcore;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicalls.ClientSettings;
import apicalls.ConnectionFailedListener;
import com.google.android.gms.common.api.Api;
import feature.Feature;

/**
 * Stand-in for Play services' client base: a client of one service id; the subclass names the
 * service and builds its interface. No service binds here.
 */
public abstract class GmsClient implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public GmsClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener failedListener, ClientSettings settings) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract Bundle getServiceRequestExtraArgs();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract String getStartServiceAction();

    public abstract Feature[] getRequiredFeatures();

    public abstract boolean usesClientTelemetry();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();
}
