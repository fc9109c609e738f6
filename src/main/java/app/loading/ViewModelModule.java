package app.loading;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import app.profile.ProfileDaoViewModel;
import app.profile.ProfileViewModel;
import app.profile.QuestionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import api.QuestionRepository;

/**
 * Each module wraps the registrar passed to it. The view models in ViewModelRegistrar resolve
 * the DAO registered by RepositoryRegistrar, so both modules must be loaded together.
 */
public final class ViewModelModule {
    public static final Module repositoryModule = ModuleDSLKt.module(false, RepositoryRegistrar.INSTANCE);
    public static final Module viewModelsModule = ModuleDSLKt.module(false, ViewModelRegistrar.INSTANCE);

    /** Registers the singles: the profile DAO and the question repository. */
    public static final class RepositoryRegistrar extends Lambda implements Function1 {
        public static final RepositoryRegistrar INSTANCE = new RepositoryRegistrar();

        /**
         * The 1 matches the single argument of Function1.
         */
        public RepositoryRegistrar() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            Module receiver = (Module) obj;
            ProfileDatabaseProvider profileDatabaseProvider = ProfileDatabaseProvider.INSTANCE;
            // These registrations pass 1 and use a different factory class than the view-model
            // ones in ViewModelRegistrar, which pass 2.
            BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(dao.ProfileDao.class), null, profileDatabaseProvider, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
            receiver.indexPrimaryType(factory);
            // Only when the receiver's flag is set is the factory also kept in its list.
            // ViewModelRegistrar skips this step.
            if (receiver.get_createdAtStart()) {
                receiver.getEagerInstances().add(factory);
            }
            RetrofitServiceFactory questionRepositoryProvider = RetrofitServiceFactory.INSTANCE;
            BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuestionRepository.class), null, questionRepositoryProvider, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory factory2 = new SingleInstanceFactory(beanDefinition2);
            receiver.indexPrimaryType(factory2);
            if (receiver.get_createdAtStart()) {
                receiver.getEagerInstances().add(factory2);
            }
            // Registration works only by side effects on the receiver, and Unit is returned
            // because Function1 must return a value.
            return Unit.INSTANCE;
        }
    }

    /** Registers the view models. */
    public static final class ViewModelRegistrar extends Lambda implements Function1 {
        public static final ViewModelRegistrar INSTANCE = new ViewModelRegistrar();

        public ViewModelRegistrar() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            Module receiver = (Module) obj;
            ProfileDaoViewModelDefinition profileDaoViewModelDefinition = ProfileDaoViewModelDefinition.instance;
            // ProfileDaoViewModel is built by ProfileDaoViewModelDefinition, so swapping the
            // provider changes which view model this key yields.
            BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileDaoViewModel.class), null, profileDaoViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            receiver.indexPrimaryType(factory);
            // ProfileViewModel needs the ProfileDao registered by RepositoryRegistrar.
            ProfileViewModelDefinition profileViewModelDefinition = ProfileViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition2);
            receiver.indexPrimaryType(factory2);
            QuestionViewModelDefinition questionViewModelDefinition = QuestionViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QuestionViewModel.class), null, questionViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory factory3 = new FactoryInstanceFactory(beanDefinition3);
            receiver.indexPrimaryType(factory3);
            return Unit.INSTANCE;
        }
    }
}
