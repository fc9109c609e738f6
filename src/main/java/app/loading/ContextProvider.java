/*
 * Supplies the application Context from Hilt's ApplicationContextModule factory, and throws a
 * NullPointerException rather than ever returning null to the caller.
 */
package app.loading;

import android.content.Context;

public final class ContextProvider {
    public static Context provideContext(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(module);
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
