package measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's event sink. */
public interface AttributionSource {
    void logEvent(String name, Bundle params);
}
