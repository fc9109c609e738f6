package app.loading;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;

public final class LoadingViewModelFactoryProvider extends MXmHMYMgJKlddmmTmNQn.DMEKKIpVafMnOnqLxiQs_2 implements Function2 {
    public static final LoadingViewModelFactoryProvider INSTANCE = new LoadingViewModelFactoryProvider();

    /**
     * The 2 matches the two arguments of Function2.
     */
    public LoadingViewModelFactoryProvider() {
        super(2);
    }

    /**
     * Each call creates a new ProfileViewModel from the ProfileDao resolved in the receiver's
     * scope. The second argument is ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TodTAWxeAPYKsQrRkDKF.CpySjVMwoXrmnmNaDrWI_2 receiver = (TodTAWxeAPYKsQrRkDKF.CpySjVMwoXrmnmNaDrWI_2) obj;
        return new ProfileViewModel((dao.ProfileDao) receiver.ofBqrvgsgNAHFVehWcjd(null, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(dao.ProfileDao.class), null));
    }
}
