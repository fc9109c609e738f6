/*
 * Kind 1 stores the settings on the remote config, and any other kind does nothing.
 */
package fetch;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import remoteconfig.Settings;

/** Stand-in for the remote-config SDK's background call; kind 1 applies the settings. */
public final class ConfigFetchRunnable implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final Settings settings;

    public ConfigFetchRunnable(RemoteConfig remoteConfig, int kind, Settings settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            remoteConfig.settings = settings;
        }
        return null;
    }
}
