/*
 * View model exposing profiles as LiveData alongside the DAO; the list has no value until one is
 * set, for instance by ProfileListConsumer.
 */
package app.profile;

import dao.Profile;
import dao.ProfileDao;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel {

    public final MutableLiveData<List<Profile>> profileList;

    public final ProfileDao profileDao;

    public ProfileViewModel(@NotNull ProfileDao profileDao) {
        super();

        this.profileList = new MutableLiveData<List<Profile>>();
        this.profileDao = profileDao;
    }

}
