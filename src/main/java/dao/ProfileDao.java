package dao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Access to the Profile table.
 */
public interface ProfileDao {
    /** Emits the stored profiles, then again after every change to the table. */
    Flowable<List<Profile>> loadProfiles();

    Completable insert(Profile profile);

    /** Adds one win to the profile with this id. */
    Completable recordCorrectAnswer(int id);
}
