package flags;

import android.os.Build;

/** Stand-in for the messaging SDK's platform check: background-start limits exist from Android O. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
