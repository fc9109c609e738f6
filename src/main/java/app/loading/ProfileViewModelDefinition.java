/*
 * Koin definition function that builds a new ProfileViewModel on every call, passing it the
 * ProfileDao resolved from the given scope; the second argument is unused.
 */
package app.loading;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;

public final class ProfileViewModelDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) obj;
        // Resolution uses no qualifier and no parameters, so it fails unless a ProfileDao
        // definition is loaded.
        return new ProfileViewModel((dao.ProfileDao) receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(dao.ProfileDao.class), null, null));
    }
}
