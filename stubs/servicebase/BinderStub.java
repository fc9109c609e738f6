package servicebase;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' base of remote service proxies: it holds the remote binder and the
 * service descriptor the calls are made under.
 */
public class BinderStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderStub(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
