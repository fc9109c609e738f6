package app.loading;

import HUhdzwcrpJaqEDMYlVIc.meoRdbAENNJLPRtPfPVa_2;

import app.profile.ProfileDaoViewModel;
import app.profile.ProfileViewModel;
import app.profile.QuestionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import repository.QuestionRepository;

/**
 * Each module wraps the registrar passed to it. The view models in ViewModelRegistrarTwo resolve
 * the DAO registered by ViewModelRegistrarOne, so both modules must be loaded together.
 */
public final class ViewModelModule {
    public static final LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2 loadingViewModelModule = ASVcRaNxWwmWvFVIgJnQ.qFwbwdNwjGaEAWknfpEH_2.rmMcAhwAXZRqfGakajJT(ViewModelRegistrarOne.INSTANCE);
    public static final LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2 profileDatabaseModule = ASVcRaNxWwmWvFVIgJnQ.qFwbwdNwjGaEAWknfpEH_2.rmMcAhwAXZRqfGakajJT(ViewModelRegistrarTwo.INSTANCE);

    /** Registers the singles: the profile DAO and the question repository. */
    public static final class ViewModelRegistrarOne extends MXmHMYMgJKlddmmTmNQn.DMEKKIpVafMnOnqLxiQs_2 implements Function1 {
        public static final ViewModelRegistrarOne INSTANCE = new ViewModelRegistrarOne();

        /**
         * The 1 matches the single argument of Function1.
         */
        public ViewModelRegistrarOne() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2 receiver = (LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2) obj;
            ProfileDatabaseProvider profileDatabaseProvider = ProfileDatabaseProvider.INSTANCE;
            // These registrations pass 1 and use a different factory class than the view-model
            // ones in ViewModelRegistrarTwo, which pass 2.
            GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2 beanDefinition = new GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2(dnfiKzMNKETPNAnyCEQM.ofBqrvgsgNAHFVehWcjd_2.cwhggvVpkHtezYnEgbWe, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(dao.ProfileDao.class), profileDatabaseProvider, 1, meoRdbAENNJLPRtPfPVa_2.dteeqHiFahdnRMNhtMFC);
            BQeLQmkCWNkMOkFrzVRu.cwhggvVpkHtezYnEgbWe_2 factory = new BQeLQmkCWNkMOkFrzVRu.cwhggvVpkHtezYnEgbWe_2(beanDefinition);
            receiver.ofBqrvgsgNAHFVehWcjd(factory);
            // Only when the receiver's flag is set is the factory also kept in its list.
            // ViewModelRegistrarTwo skips this step.
            if (receiver.ofBqrvgsgNAHFVehWcjd) {
                receiver.cwhggvVpkHtezYnEgbWe.add(factory);
            }
            QuestionRepositoryProvider questionRepositoryProvider = QuestionRepositoryProvider.INSTANCE;
            GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2 beanDefinition2 = new GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2(dnfiKzMNKETPNAnyCEQM.ofBqrvgsgNAHFVehWcjd_2.cwhggvVpkHtezYnEgbWe, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(QuestionRepository.class), questionRepositoryProvider, 1, meoRdbAENNJLPRtPfPVa_2.dteeqHiFahdnRMNhtMFC);
            BQeLQmkCWNkMOkFrzVRu.cwhggvVpkHtezYnEgbWe_2 factory2 = new BQeLQmkCWNkMOkFrzVRu.cwhggvVpkHtezYnEgbWe_2(beanDefinition2);
            receiver.ofBqrvgsgNAHFVehWcjd(factory2);
            if (receiver.ofBqrvgsgNAHFVehWcjd) {
                receiver.cwhggvVpkHtezYnEgbWe.add(factory2);
            }
            // Registration works only by side effects on the receiver, and Unit is returned
            // because Function1 must return a value.
            return Unit.INSTANCE;
        }
    }

    /** Registers the view models. */
    public static final class ViewModelRegistrarTwo extends MXmHMYMgJKlddmmTmNQn.DMEKKIpVafMnOnqLxiQs_2 implements Function1 {
        public static final ViewModelRegistrarTwo INSTANCE = new ViewModelRegistrarTwo();

        public ViewModelRegistrarTwo() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2 receiver = (LmEmHlKSuFMEupWoiRbD.ofBqrvgsgNAHFVehWcjd_2) obj;
            LoadingViewModelInitializer loadingViewModelInitializer = LoadingViewModelInitializer.instance;
            // ProfileDaoViewModel is built by LoadingViewModelInitializer, so swapping the
            // provider changes which view model this key yields.
            GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2 beanDefinition = new GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2(dnfiKzMNKETPNAnyCEQM.ofBqrvgsgNAHFVehWcjd_2.cwhggvVpkHtezYnEgbWe, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(ProfileDaoViewModel.class), loadingViewModelInitializer, 2, meoRdbAENNJLPRtPfPVa_2.dteeqHiFahdnRMNhtMFC);
            BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2 factory = new BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2(beanDefinition);
            receiver.ofBqrvgsgNAHFVehWcjd(factory);
            // ProfileViewModel needs the ProfileDao registered by ViewModelRegistrarOne.
            LoadingViewModelFactoryProvider loadingViewModelFactoryProvider = LoadingViewModelFactoryProvider.INSTANCE;
            GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2 beanDefinition2 = new GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2(dnfiKzMNKETPNAnyCEQM.ofBqrvgsgNAHFVehWcjd_2.cwhggvVpkHtezYnEgbWe, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(ProfileViewModel.class), loadingViewModelFactoryProvider, 2, meoRdbAENNJLPRtPfPVa_2.dteeqHiFahdnRMNhtMFC);
            BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2 factory2 = new BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2(beanDefinition2);
            receiver.ofBqrvgsgNAHFVehWcjd(factory2);
            ViewModelInitializer viewModelInitializer = ViewModelInitializer.INSTANCE;
            GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2 beanDefinition3 = new GiHKJDmjFlehnYjWRNdn.ofBqrvgsgNAHFVehWcjd_2(dnfiKzMNKETPNAnyCEQM.ofBqrvgsgNAHFVehWcjd_2.cwhggvVpkHtezYnEgbWe, MXmHMYMgJKlddmmTmNQn.VPjYajQzvrArUutPjQDq_2.ofBqrvgsgNAHFVehWcjd(QuestionViewModel.class), viewModelInitializer, 2, meoRdbAENNJLPRtPfPVa_2.dteeqHiFahdnRMNhtMFC);
            BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2 factory3 = new BQeLQmkCWNkMOkFrzVRu.ofBqrvgsgNAHFVehWcjd_2(beanDefinition3);
            receiver.ofBqrvgsgNAHFVehWcjd(factory3);
            return Unit.INSTANCE;
        }
    }
}
