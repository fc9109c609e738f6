package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences: the web screen saves its last finished URL here while saving is enabled.
 */
public final class PreferencesRepo {
    public static final String KEY_ENABLED = "enabled";

    public final SharedPreferences sharedPreferences;

    public PreferencesRepo(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Saving is allowed unless the flag was stored as false. */
    public boolean isEnabled() {
        return sharedPreferences.getBoolean(KEY_ENABLED, true);
    }
}
