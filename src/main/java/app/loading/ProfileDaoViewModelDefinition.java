/*
 * Koin view-model definition: given a scope and parameters, it resolves a ProfileDao from the
 * scope and wraps it in a new ProfileDaoViewModel. One shared stateless instance serves every
 * call.
 */
package app.loading;

import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.profile.ProfileDaoViewModel;
import dao.ProfileDao;

import kotlin.jvm.functions.Function2;

public final class ProfileDaoViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileDaoViewModelDefinition instance = new ProfileDaoViewModelDefinition();

    public ProfileDaoViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        ObjectUtils.checkNotNullParameter("$this$viewModel", viewModel);
        ObjectUtils.checkNotNullParameter("it", it);
        // The parameters are only null-checked; the DAO is looked up by class alone, with null
        // qualifier and parameters.
        return new ProfileDaoViewModel((ProfileDao) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileDao.class), null, null));
    }
}
