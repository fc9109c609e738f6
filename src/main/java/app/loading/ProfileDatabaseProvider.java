/*
 * Koin definition function that turns a resolution scope into a profile DAO. It resolves the
 * Context from the scope, builds the Room database named by ApiConstants.DATABASE_NAME, and
 * returns that database's DAO. The second argument, the definition parameters, is ignored.
 */
package app.loading;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import com.ralvovex.herow.model.local.room.ProfileDatabase;

import kotlin.jvm.functions.Function2;

public final class ProfileDatabaseProvider extends Lambda implements Function2 {
    public static final ProfileDatabaseProvider INSTANCE = new ProfileDatabaseProvider();

    public ProfileDatabaseProvider() {
        // Arity 2 matches Function2, which receives the scope and the parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Koin passes the scope first, so any other first argument fails here with a
        // ClassCastException.
        Scope receiver = (Scope) obj;
        // Builds the database from the resolved Context and hands out its DAO
        return Room.databaseBuilder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ProfileDatabase.class, ApiConstants.DATABASE_NAME).build().getProfileDao();
    }
}
