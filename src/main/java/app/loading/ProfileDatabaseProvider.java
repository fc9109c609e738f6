package app.loading;

import android.content.Context;

import com.ralvovex.herow.model.local.room.ProfileDatabase;

import kotlin.jvm.functions.Function2;

public final class ProfileDatabaseProvider extends MXmHMYMgJKlddmmTmNQn.DMEKKIpVafMnOnqLxiQs_2 implements Function2 {
    public static final ProfileDatabaseProvider INSTANCE = new ProfileDatabaseProvider();

    public ProfileDatabaseProvider() {
        super(2);
    }

    /**
     * The second argument is ignored. The Context comes from the receiver, so a Context must
     * already be registered.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds the database named by ApiConstants.DATABASE_NAME before taking its DAO.
        TodTAWxeAPYKsQrRkDKF.CpySjVMwoXrmnmNaDrWI_2 receiver = (TodTAWxeAPYKsQrRkDKF.CpySjVMwoXrmnmNaDrWI_2) obj;
        // Builds the database from the resolved Context and hands out its DAO
        return ((ProfileDatabase) EzPnYsQGwWPCtUpFbhPy.QQjmvoyAZJsAFbVszbfX_2.EDdabRswjrCXqMgJiSfw((Context) receiver.ofBqrvgsgNAHFVehWcjd(null, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(Context.class), null), ProfileDatabase.class, ApiConstants.DATABASE_NAME).FhcHNnNuvQqkNOfipZWX()).getProfileDao();
    }
}
