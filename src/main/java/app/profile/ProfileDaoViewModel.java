/*
 * View model that only holds a profile DAO, inheriting subscription cleanup from BaseViewModel.
 */
package app.profile;

import dao.ProfileDao;

import org.jetbrains.annotations.NotNull;

public final class ProfileDaoViewModel extends BaseViewModel {

    public final ProfileDao profileDao;

    public ProfileDaoViewModel(@NotNull ProfileDao profileDao) {
        super();

        this.profileDao = profileDao;
    }

}
