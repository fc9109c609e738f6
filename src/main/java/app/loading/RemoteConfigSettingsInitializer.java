/*
 * Settings-builder callback that LoadingViewModelFactory runs before building Remote Config
 * settings. It sets the minimum fetch interval to 1 and returns Unit, and its single static
 * instance is shared.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remoteconfig.Settings;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInitializer instance = new RemoteConfigSettingsInitializer();

    public RemoteConfigSettingsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Settings.Builder remoteConfigSettings = (Settings.Builder) obj;
        ObjectUtils.checkNotNullParameter("$this$remoteConfigSettings", remoteConfigSettings);
        // Overwrites any earlier value, so every Settings built from this builder carries this
        // interval.
        remoteConfigSettings.minimumFetchInterval = 1L;
        return Unit.INSTANCE;
    }
}
