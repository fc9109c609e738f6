/*
 * Tests QueenApp's startup as Robolectric runs it. It covers Hilt injection, the Koin definitions
 * the app starts, the static AnalyticsLogger fields it sets, and a Hilt-injected ServiceActivity.
 * Koin's GlobalContext is process-wide, so a second onCreate in one test fails unless Koin is
 * stopped first, as the logger test does.
 */
package com.ralvovex.herow.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.logging.AnalyticsLogger;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import api.QuestionRepository;
import app.loading.ApplicationComponent;
import app.loading.ServiceActivityInjector;
import com.ralvovex.herow.view.service.ServiceActivity;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.profile.ProfileDaoViewModel;
import app.profile.ProfileViewModel;
import app.profile.QuestionViewModel;
import com.appsflyer.AppsFlyerLib;
import dao.ProfileDao;
import java.util.Collections;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueenAppTest {
    /**
     * Resolves a definition by its Kotlin class, with no qualifier and no parameters.
     */
    private static Object get(Koin koin, Class<?> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void startInjectsOnceAndKoinHandsOutEachDefinition() {
        Application app = RuntimeEnvironment.getApplication();
        // The running application is a QueenApp whose onCreate has already injected it, and
        // generatedComponent returns the same ApplicationComponent each time.
        assertTrue(app instanceof QueenApp);
        QueenApp queenApp = (QueenApp) app;
        assertTrue(queenApp.injected);
        assertTrue(queenApp.generatedComponent() instanceof ApplicationComponent);
        assertSame(queenApp.generatedComponent(), queenApp.generatedComponent());

        // Set before the repository is first resolved below.
        System.setProperty("questions.api.url", "http://127.0.0.1:9/");
        Koin koin = GlobalContext.INSTANCE.get();
        assertSame(app, get(koin, Context.class));
        // The DAO and the repository come back as the same instance on each get, while
        // ProfileViewModel gives a new instance each time.
        assertSame(get(koin, ProfileDao.class), get(koin, ProfileDao.class));
        assertSame(get(koin, QuestionRepository.class), get(koin, QuestionRepository.class));
        Object profiles = get(koin, ProfileViewModel.class);
        assertTrue(profiles instanceof ProfileViewModel);
        assertNotSame(profiles, get(koin, ProfileViewModel.class));
        assertTrue(get(koin, ProfileDaoViewModel.class) instanceof ProfileDaoViewModel);
        assertTrue(get(koin, QuestionViewModel.class) instanceof QuestionViewModel);

        // onCreate starts Koin again, which fails while the first Koin is still running.
        assertThrows(KoinAppAlreadyStartedException.class, app::onCreate);
    }

    @Test
    public void startSetsTheLoggerFieldsAndReadsBackTheEventsSent() {
        Application app = RuntimeEnvironment.getApplication();
        // Startup leaves debug off, sets version code 1 and the AppsFlyer UID, and creates the
        // Firebase Analytics and Crashlytics handles.
        assertFalse(AnalyticsLogger.debugEnabled);
        assertEquals(Integer.valueOf(1), AnalyticsLogger.versionCode);
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), AnalyticsLogger.appsFlyerUserId);
        assertNotNull(AnalyticsLogger.firebaseAnalytics);
        assertNotNull(AnalyticsLogger.crashlytics);

        SharedPreferences prefs = AnalyticsLogger.preferences;
        // The stored string set stands for events sent in an earlier run. Koin is stopped so
        // onCreate can run again, and startup then loads the set into loggedEvents.
        prefs.edit().putStringSet("uszu_rzbgxj", Collections.singleton("sent_before")).commit();
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        assertTrue(AnalyticsLogger.loggedEvents.contains("sent_before"));
    }

    @Test
    public void hiltInjectsAScreenThroughTheActivityComponent() {
        // setup drives the activity through create, start and resume. By then Hilt has filled each
        // injected field and supplied its own view model factory.
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        assertTrue(activity.generatedComponent() instanceof ServiceActivityInjector);
        assertNotNull(activity.webPlaceholder);
        assertNotNull(activity.cameraFeature);
        assertNotNull(activity.serviceFunctionalClient);
        assertNotNull(activity.serviceViewClient);
        assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
    }
}
