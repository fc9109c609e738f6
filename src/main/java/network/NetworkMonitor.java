package network;

import android.content.Context;

/** The context the settings check the network with. */
public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
