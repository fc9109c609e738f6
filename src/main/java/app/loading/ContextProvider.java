package app.loading;

import android.content.Context;

public final class ContextProvider implements yJjvSDPbHTRlLvKroyup.ofBqrvgsgNAHFVehWcjd_2 {
    public static Context provideContext(QvOJdSFmgzCmNGqgqfCb.ofBqrvgsgNAHFVehWcjd_2 module) {
        Context context = module.ofBqrvgsgNAHFVehWcjd;
        // A null Context is rejected here, so no dependent is built with it.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
