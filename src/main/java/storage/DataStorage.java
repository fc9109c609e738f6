package storage;

import android.content.Context;

/** The context the deferred-link fetch runs with. */
public final class DataStorage {
    public final Context context;

    public DataStorage(Context context) {
        this.context = context;
    }
}
