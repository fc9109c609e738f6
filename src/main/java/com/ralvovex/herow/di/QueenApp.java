package com.ralvovex.herow.di;

import globals.GlobalContext;

import modules.ModuleDsl;
import modules.ModuleUtils;

import app.navigation.NavigationRequest;

import app.attribution.TimingValues;

import util.ObjectUtils;

import errors.KoinAppAlreadyStartedException;

import crashlytics.FirebaseCrashlytics;

import logging.Level;
import logging.Logger;

import android.content.SharedPreferences;

import analytics.logging.AnalyticsLogger;

import app.launch.LaunchMode;
import app.launch.Launcher;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.GQFDxjavTdrXoecBPTJC_2;

import components.AppComponents;

import configuration.KoinConfiguration;

import strings.StringResources;

import tracking.AnalyticsHolder;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.loading.ViewModelModule;
import app.loading.HiltBaseApplication;

/**
 * Starts the single global Koin container, then registers the notification handler and sets up the
 * static analytics fields that AnalyticsLogger reads.
 */
public final class QueenApp extends HiltBaseApplication {
	@Override
	public final void onCreate() {
		try {
			super.onCreate();
			Function1<KoinConfiguration, Unit> initializer = koinConfiguration -> {
				final QueenApp app = this;
				ObjectUtils.checkNotNullParameter("androidContext", app);
				Logger logger = (Logger) koinConfiguration.koin.logger;
				Level level = Level.INFO;
				if (logger.isEnabled(level)) {
					logger.log(level, "[init] declare Android Context");
				}
				// The context module is loaded with override forced on, so this app's context
				// replaces any earlier definition.
				koinConfiguration.koin.loadModules(ModuleDsl.module(
						GlobalContext.wrapDefinition(new definitions.ContextDefinition(app))
				), true);
				List modules = ModuleUtils.listOf(new moduledefs.ModuleDefinition[] {
						ViewModelModule.loadingViewModelModule,
						ViewModelModule.profileDatabaseModule
				});
				ObjectUtils.checkNotNullParameter("modules", modules);
				if (logger.isEnabled(level)) {
					long startTime = System.nanoTime();
					koinConfiguration.koin.loadModules(modules, koinConfiguration.allowOverride);
					Unit unit = Unit.INSTANCE;
					double duration = Double.valueOf((System.nanoTime() -
							startTime) / 1.0E6).doubleValue();
					logger.log(level, "loaded " + ((Map)((NavigationRequest)koinConfiguration.koin.uri).action).size() + " definitions in " + duration + " ms");
				}
				else {
					koinConfiguration.koin.loadModules(modules, koinConfiguration.allowOverride);
				}
				return Unit.INSTANCE;
			};
			// Only one global instance may be started
			synchronized (GlobalContext.lock) {
				KoinConfiguration koinConfiguration = new KoinConfiguration();
				if (GlobalContext.koin != null) {
					throw new KoinAppAlreadyStartedException();
				}
				// The instance becomes global before the initializer runs, so modules load into
				// the same instance that other code will find.
				GlobalContext.koin = koinConfiguration.koin;
				initializer.invoke(koinConfiguration);
				koinConfiguration.complete();
			}
			LaunchMode mode = Launcher.mode;
			GQFDxjavTdrXoecBPTJC_2.QayaPaCWpLvvQDFAvUOA = new NotificationOpenHandler(this);
			if (GQFDxjavTdrXoecBPTJC_2.dteeqHiFahdnRMNhtMFC) {
				GQFDxjavTdrXoecBPTJC_2.kiXNFUrJACMgPrKfqrfB();
			}
			TimingValues timingValues = AnalyticsLogger.timingValues;
			AnalyticsLogger.state = 1;
			AnalyticsLogger.appsFlyerUid = AppsFlyerLib.getInstance()
					.getAppsFlyerUID(this);
			AnalyticsLogger.started = false;
			FirebaseAnalytics cachedAnalytics = AnalyticsHolder.analytics;
			if (AnalyticsHolder.analytics == null) {
				synchronized (AnalyticsHolder.lock) {
					// Checked again under the lock so two threads cannot both create the instance.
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
			// A missing component aborts startup, and the catch below rethrows it unchanged.
			if (crashlytics == null) {
				throw new NullPointerException("FirebaseCrashlytics component is not present.");
			}
			AnalyticsLogger.crashlytics = crashlytics;
			SharedPreferences sharedPreferences = getSharedPreferences(StringResources.get("ncshrv"),
					0);
			if (sharedPreferences != null) {
				AnalyticsLogger.preferences = sharedPreferences;
				Set set = AnalyticsLogger.storedValues;
				Set stringSet = sharedPreferences.getStringSet(StringResources.get("uszu_rzbgxj"),
						null);
				// A missing stored set adds nothing. The copy keeps later changes to storedValues
				// off the set that SharedPreferences returned.
				set.addAll(stringSet != null ? new HashSet<>(stringSet) : new LinkedHashSet<>());
			}
		} catch (Throwable thrown) {
			// rethrow never returns. The throw keyword only satisfies the compiler, and checked
			// exceptions leave unwrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
