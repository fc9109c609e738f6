package prefs;

import android.content.Context;

/** The context the device facts are read from. */
public final class PrefsStore {
    public final Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }
}
