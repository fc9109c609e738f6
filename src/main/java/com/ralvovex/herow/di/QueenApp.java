/*
 * Initializes the application at startup. It starts a single global Koin container holding an
 * Android context definition plus the repository and view-model modules. It then registers
 * NotificationOpenHandler with OneSignal and fills AnalyticsLogger's static fields: version code,
 * AppsFlyer id, Firebase Analytics, Crashlytics, preferences and previously logged events. Any
 * Throwable raised along the way is passed to rethrow, which propagates it unchanged and
 * unwrapped.
 */
package com.ralvovex.herow.di;

import org.koin.core.context.GlobalContext;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

import util.ObjectUtils;

import org.koin.core.error.KoinAppAlreadyStartedException;

import crashlytics.FirebaseCrashlytics;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import android.content.SharedPreferences;

import analytics.logging.AnalyticsLogger;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import components.AppComponents;

import org.koin.core.KoinApplication;

import strings.StringResources.Decoder;

import tracking.AnalyticsHolder;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.loading.ViewModelModule;
import app.loading.HiltBaseApplication;

public class QueenApp extends HiltBaseApplication {
	@Override
	public final void onCreate() {
		try {
			super.onCreate();
			// The lambda only describes the setup; it runs later inside the synchronized block,
			// after startKoin has registered the container.
			Function1<KoinApplication, Unit> initializer = koinConfiguration -> {
				final QueenApp app = this;
				ObjectUtils.checkNotNullParameter("androidContext", app);
				Logger logger = koinConfiguration.getKoin().getLogger();
				Level level = Level.INFO;
				if (logger.isAt(level)) {
					logger.log(level, "[init] declare Android Context");
				}
				// The context module is loaded on its own, ahead of the repository and view-model
				// modules.
				koinConfiguration.getKoin().loadModules(CollectionsKt.listOf(
						ModuleDSLKt.module(false, new definitions.ContextDefinition(app))
				), true);
				List modules = CollectionsKt.listOf(new Module[] {
						ViewModelModule.repositoryModule,
						ViewModelModule.viewModelsModule
				});
				ObjectUtils.checkNotNullParameter("modules", modules);
				// Timing is measured only when INFO logging is on. For example, 2,500,000 ns
				// elapsed divided by 1.0E6 is logged as 2.5 ms.
				if (logger.isAt(level)) {
					long startTime = System.nanoTime();
					koinConfiguration.getKoin().loadModules(modules, true);
					double duration = Double.valueOf((System.nanoTime() -
							startTime) / 1.0E6).doubleValue();
					logger.log(level, "loaded " + koinConfiguration.getKoin().getInstanceRegistry().size() + " definitions in " + duration + " ms");
				}
				else {
					koinConfiguration.getKoin().loadModules(modules, true);
				}
				return Unit.INSTANCE;
			};
			// Only one global instance may be started
			synchronized (GlobalContext.INSTANCE) {
				KoinApplication koinConfiguration = KoinApplication.Companion.init();
				// The check runs under the lock, so a second start throws
				// KoinAppAlreadyStartedException instead of replacing the global container.
				if (GlobalContext.INSTANCE.getOrNull() != null) {
					throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
				}
				GlobalContext.INSTANCE.startKoin(koinConfiguration);
				initializer.invoke(koinConfiguration);
				// Eager instances are created only after every module has been loaded.
				koinConfiguration.createEagerInstances();
			}
			// The handler is assigned before the replay, so notifications opened before this point
			// reach it; if OneSignal has not finished init, no replay happens here.
			OneSignal.notificationOpenedHandler = new NotificationOpenHandler(this);
			if (OneSignal.initDone) {
				OneSignal.fireCallbackForOpenedNotifications();
			}
			AnalyticsLogger.versionCode = 1;
			AnalyticsLogger.appsFlyerUserId = AppsFlyerLib.getInstance()
					.getAppsFlyerUID(this);
			AnalyticsLogger.debugEnabled = false;
			// Double-checked locking: the outer check skips the lock once set, and the inner check
			// ensures FirebaseAnalytics is fetched only once.
			if (AnalyticsHolder.analytics == null) {
				synchronized (AnalyticsHolder.lock) {
					if (AnalyticsHolder.analytics == null) {
						AppComponents appComponents = AppComponents.getInstance();
						appComponents.ensureActive();
						AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(appComponents.applicationContext);
					}
				}
			}
			FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
			AnalyticsLogger.firebaseAnalytics = firebaseAnalytics;
			FirebaseCrashlytics crashlytics = AppComponents.getInstance()
					.get(FirebaseCrashlytics.class);
			// A missing Crashlytics component aborts startup; the catch below rethrows the
			// exception.
			if (crashlytics == null) {
				throw new NullPointerException("FirebaseCrashlytics component is not present.");
			}
			AnalyticsLogger.crashlytics = crashlytics;
			SharedPreferences sharedPreferences = getSharedPreferences(Decoder.decode("ncshrv"),
					MODE_PRIVATE);
			// If no preferences are returned, preferences and loggedEvents are left unchanged.
			if (sharedPreferences != null) {
				AnalyticsLogger.preferences = sharedPreferences;
				Set set = AnalyticsLogger.loggedEvents;
				Set stringSet = sharedPreferences.getStringSet(Decoder.decode("uszu_rzbgxj"),
						null);
				// A null stored set adds nothing (an empty set); otherwise a HashSet copy of the
				// stored strings is merged into loggedEvents.
				set.addAll(stringSet != null ? new HashSet<>(stringSet) : new LinkedHashSet<>());
			}
		} catch (Throwable thrown) {
			// The declared RuntimeException return type lets this compile as a throw, but rethrow
			// always throws the original object itself.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so it never fails and the caught object itself is
		// thrown.
		throw (T) thrown;
	}

}
