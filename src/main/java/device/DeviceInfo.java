package device;

import android.os.Build;

/** The device facts the settings carry. */
public final class DeviceInfo {
    public final String model = Build.MODEL;
    public final int sdk = Build.VERSION.SDK_INT;
}
