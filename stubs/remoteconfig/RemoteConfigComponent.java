package remoteconfig;

import android.content.Context;

/** Stand-in for the remote-config SDK's component: one RemoteConfig for the app. */
public final class RemoteConfigComponent {
    private final RemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.remoteConfig = new RemoteConfig(context);
    }

    public RemoteConfig get() {
        return remoteConfig;
    }
}
