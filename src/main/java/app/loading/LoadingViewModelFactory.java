/*
 * Gives Hilt a map with one LoadingViewModel provider, and builds a new LoadingViewModel with all
 * of its dependencies each time that provider is asked. The provider first applies Remote Config
 * settings, reads key/value defaults from an XML resource and stores them as the Remote Config
 * defaults. It then assembles crash, storage, attribution, preferences and session objects into a
 * DataCollection. The provider reaches the application component and RemoteConfigModule through
 * the factory that created it, and the objects it constructs directly are new on every call.
 */
package app.loading;

import scheduler.TaskScheduler;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import adapter.AttributionAdapter;

import prefs.PreferencesRepo;

import app.attribution.LoadingModel;

import callback.ResultCode;

import collection.DataCollection;

import com.ralvovex.herow.R;
import com.ralvovex.herow.viewmodel.LoadingViewModel;

import configstore.ConfigContainer;

import components.AppComponents;
import core.RemoteConfigModule;

import crashlog.CrashLog;

import crashreport.CrashReporter;

import device.DeviceInfo;

import javax.inject.Provider;

import fetch.ConfigFetchRunnable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.NetworkMonitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.PrefsStore;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.Settings;

import util.ObjectUtils;

import session.SessionManager;

import storage.DataStorage;

import tasks.TaskUtils;

import threading.ThreadPool;

import tracking.AttributionTracker;

public final class LoadingViewModelFactory extends ViewModelComponentBase {
   public final ApplicationComponent appComponent;
   public final RemoteConfigModule remoteConfigModule;
   /**
    * Built once in the constructor, so the map below always hands out this same provider object.
    */
   public LoadingViewModelProvider provider;

   public LoadingViewModelFactory(
      ApplicationComponent appComponent, ScopedComponentHolder scopedComponentHolder, RemoteConfigModule remoteConfigModule
   ) {
      this.appComponent = appComponent;
      this.remoteConfigModule = remoteConfigModule;
      // Passing this gives the provider its route back to remoteConfigModule and the application
      // component.
      this.provider = new LoadingViewModelProvider<>(appComponent, this);
   }

   @Override
   public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map has one key, the LoadingViewModel class name, and is immutable, so callers cannot
      // add entries.
      return Collections.singletonMap("com.ralvovex.herow.viewmodel.LoadingViewModel", this.provider);
   }

   /**
    * Generic only to fit the Provider signature; get() casts the new LoadingViewModel to T
    * unchecked, so T must be LoadingViewModel or a supertype.
    */
   public static final class LoadingViewModelProvider<T> implements Provider<T> {
      public final ApplicationComponent appComponent;
      public final LoadingViewModelFactory factory;

      public LoadingViewModelProvider(ApplicationComponent appComponent, LoadingViewModelFactory factory) {
         this.appComponent = appComponent;
         this.factory = factory;
      }

      @Override
      public final T get() {
         // remoteConfigModule is only dereferenced here, so a null remoteConfigModule throws before any Remote Config work
         // starts.
         this.factory.remoteConfigModule.getClass();
         // Looks up the shared Remote Config instance; the null check below throws instead of
         // letting a missing instance fail later.
         RemoteConfig remoteConfig = AppComponents.getInstance().get(RemoteConfigComponent.class).get();
         ObjectUtils.checkNotNullExpressionValue("getInstance()", remoteConfig);
         RemoteConfigSettingsInitializer init = RemoteConfigSettingsInitializer.instance;
         ObjectUtils.checkNotNullParameter("init", init);
         // The initializer mutates this builder in place, setting the minimum fetch interval to 1,
         // before the Settings object is made from it.
         Settings.Builder builder = new Settings.Builder();
         init.invoke(builder);
         Settings settings = new Settings(builder);
         // Runs the settings update on Remote Config's executor; the returned task is dropped, so
         // the defaults work below does not wait for it.
         TaskUtils.call(remoteConfig.executor, new ConfigFetchRunnable(remoteConfig, 1, settings));
         Context context = remoteConfig.context;
         // Stays empty if the resources are missing; whatever it ends up holding, even nothing, is
         // still stored as the defaults.
         HashMap defaults = new HashMap<>();

         // Read <entry><key/><value/></entry> pairs from the defaults XML resource
         try {
            Resources resources = context.getResources();
            if (resources == null) {
               Log.e(
                  "FirebaseRemoteConfig",
                  "Could not find the resources of the current context while trying to set defaults from an XML."
               );
            } else {
               XmlPullParser parser = resources.getXml(R.xml.konosuba_default);
               int eventType = parser.getEventType();
               String tagName = null;
               String key = null;
               String value = null;

               // Walks the XML as a small state machine. For
               // <entry><key>a</key><value>b</value></entry>, the key start tag sets tagName, its
               // text sets key to a, and the end tag clears tagName. The value tag then sets value
               // to b, and the entry end tag stores a mapped to b.
               for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                  if (eventType == XmlPullParser.START_TAG) {
                     tagName = parser.getName();
                  } else if (eventType == XmlPullParser.END_TAG) {
                     // An entry lacking either tag is logged and dropped. Key and value are reset
                     // after every entry so one entry's text cannot complete the next. A repeated
                     // key overwrites the earlier value.
                     if (parser.getName().equals("entry")) {
                        if (key != null && value != null) {
                           defaults.put(key, value);
                        } else {
                           Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                        }

                        key = null;
                        value = null;
                     }

                     // Cleared on every end tag, so text following a closing tag is skipped.
                     tagName = null;
                  } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                     int tagIndex = -1;
                     // Matches the tag name by hash and then by equals; any other name leaves -1
                     // and only logs a warning.
                     switch (tagName.hashCode()) {
                        case 106079:
                           if (tagName.equals("key")) {
                              tagIndex = 0;
                           }
                           break;
                        case 111972721:
                           if (tagName.equals("value")) {
                              tagIndex = 1;
                           }
                           break;
                        default:
                           tagIndex = -1;
                     }

                     if (tagIndex != 0) {
                        if (tagIndex != 1) {
                           Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                           value = parser.getText();
                        }
                     } else {
                        key = parser.getText();
                     }
                  }
               }
            }
         } catch (IOException | XmlPullParserException e) {
            // A read or parse failure keeps the entries already collected and carries on with
            // them.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
         }

         // Labelled block, so a JSON failure skips storing the defaults while the rest of get()
         // still runs.
         applyDefaults: {
            ConfigContainer defaultsContainer;
            try {
               // Defaults go in as the config body, with the default fetch time and empty array
               // and object parts.
               defaultsContainer = new ConfigContainer(
                  new JSONObject(defaults),
                  ConfigContainer.DEFAULT_FETCH_TIME,
                  new JSONArray(),
                  new JSONObject()
               );
            } catch (JSONException e) {
               Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
               TaskUtils.forResult(null);
               break applyDefaults;
            }

            // Stores the defaults container without waiting for the write to finish.
            remoteConfig.container.put(defaultsContainer).continueWith(new ResultCode(11));
         }

         // The view model receives Remote Config wrapped in a holder rather than directly.
         androidx.lifecycle.TargetHolder configHolder = new androidx.lifecycle.TargetHolder(remoteConfig);
         // loadingModelProvider is asked separately for each consumer. Whether they share one
         // LoadingModel depends on that provider.
         LoadingModel loadingModel = this.appComponent.loadingModelProvider.get();
         PreferencesRepo preferencesRepo = this.appComponent.preferencesRepoProvider.get();
         LoadingViewModelFactory outer = this.factory;
         LoadingModel collectionModel = outer.appComponent.loadingModelProvider.get();
         // A context is fetched anew for each component that needs one.
         Context reporterContext = ContextProvider.provideContext(outer.appComponent.contextModule);
         TaskScheduler scheduler = new TaskScheduler(11);
         CrashLog crashLog = new CrashLog();
         // The crash reporter gets a scheduler and crash log built here, so each get() call has
         // its own.
         CrashReporter crashReporter = new CrashReporter(reporterContext, scheduler, crashLog);
         Context storageContext = ContextProvider.provideContext(outer.appComponent.contextModule);
         DataStorage dataStorage = new DataStorage(storageContext);
         Context trackerContext = ContextProvider.provideContext(outer.appComponent.contextModule);
         LoadingModel adapterModel = outer.appComponent.loadingModelProvider.get();
         // The attribution chain is built inside out: the model goes in a holder, the holder and a
         // thread pool go in the adapter, and the adapter and a context go in the tracker.
         androidx.lifecycle.TargetHolder modelHolder = new androidx.lifecycle.TargetHolder(adapterModel);
         ThreadPool threadPool = new ThreadPool(2);
         AttributionAdapter attributionAdapter = new AttributionAdapter(modelHolder, threadPool);
         AttributionTracker attributionTracker = new AttributionTracker(trackerContext, attributionAdapter);
         Context prefsContext = ContextProvider.provideContext(outer.appComponent.contextModule);
         PrefsStore prefsStore = new PrefsStore(prefsContext);
         DeviceInfo deviceInfo = new DeviceInfo();
         NetworkMonitor networkMonitor = new NetworkMonitor(ContextProvider.provideContext(outer.appComponent.contextModule));
         LoadingModel sessionModel = outer.appComponent.loadingModelProvider.get();
         // The session manager combines device details, network state and its own LoadingModel.
         SessionManager sessionManager = new SessionManager(deviceInfo, networkMonitor, sessionModel);
         // Gathers every collaborator built above into one object handed to the view model.
         DataCollection dataCollection = new DataCollection(collectionModel, crashReporter, dataStorage, attributionTracker, prefsStore, sessionManager);
         // Unchecked cast; it is correct because this provider is registered only under the
         // LoadingViewModel key.
         return (T)(new LoadingViewModel(configHolder, loadingModel, preferencesRepo, dataCollection));
      }
   }
}
