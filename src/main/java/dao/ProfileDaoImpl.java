/*
 * Each stream queries or writes only when subscribed. loadProfiles emits the current rows, then
 * queries again on every Profile invalidation until it is cancelled. The writes go through one
 * transactional helper so that those invalidations fire. insert passes an id of 0 through nullif
 * so the database assigns the key.
 */
package dao;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * ProfileDao over Room's database. The streams are built with RxJava's own Flowable.create and
 * Completable.fromAction; the list is queried again whenever Room reports the table changed.
 */
public final class ProfileDaoImpl implements ProfileDao {
    private final RoomDatabase database;

    public ProfileDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<Profile>> loadProfiles() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"Profile"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(query());
                    }
                }
            };
            // The observer is registered before the first query, so a change that lands between
            // the two still produces a fresh list.
            database.getInvalidationTracker().addObserver(observer);
            // Removing the observer on cancel stops the tracker from holding the emitter after the
            // subscriber has gone.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query());
        }, BackpressureStrategy.LATEST);
    }

    private List<Profile> query() {
        List<Profile> profiles = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT `id`, `name`, `totalWin` FROM `Profile`", null)) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the SELECT (0 id, 1 name, 2 totalWin),
                // while the Profile constructor takes name, totalWin, id.
                profiles.add(new Profile(cursor.getString(1), cursor.getInt(2), cursor.getInt(0)));
            }
        }
        return profiles;
    }

    @Override
    public Completable insert(Profile profile) {
        return execute("INSERT INTO `Profile` (`id`, `name`, `totalWin`) VALUES (nullif(?, 0), ?, ?)",
                new Object[]{profile.id, profile.name, profile.totalWin});
    }

    @Override
    public Completable recordCorrectAnswer(int id) {
        // The count is raised in SQL, so a totalWin of 3 becomes 4. An unknown id updates no row,
        // and the Completable still completes.
        return execute("UPDATE `Profile` SET `totalWin` = `totalWin` + 1 WHERE `id` = ?", new Object[]{id});
    }

    // Runs in a transaction, so Room tells the table's observers when it ends.
    private Completable execute(String sql, Object[] args) {
        return Completable.fromAction(() -> database.runInTransaction(
                () -> database.getOpenHelper().getWritableDatabase().execSQL(sql, args)));
    }
}
