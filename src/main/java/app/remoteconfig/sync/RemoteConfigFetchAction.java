/*
 * Handles the results of two asynchronous task steps, one that may redirect a result and one that
 * applies fetched remote configuration to a loading screen. interceptResult replaces a task whose
 * Integer result is 402 with a notification route, but only while a feature flag is enabled.
 * fetchRemoteConfig reads a string parameter and then a boolean parameter, each from the activated
 * cache first and the defaults cache second. It stores both on the view model's loading model and
 * then starts a profile fetch on the IO dispatcher. If the fetch failed, or the string value is
 * unusable, it only sets progress to 1.
 */
package app.remoteconfig.sync;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import configcache.ConfigGetHandler;
import executors.CallbackRunner;
import flags.FeatureFlags;
import strings.StringResources.Keys;
import app.attribution.LoadingModel;
import notifications.NotificationRouter;
import packages.PackageUtils;
import profile.FetchProfileBlock;
import remoteconfig.RemoteConfig;
import results.ResultHandlers.ResultCallback;
import tasks.FetchCallback;
import tasks.InterceptCallback;
import tasks.Task;
import kotlin.text.StringsKt;
import util.ObjectUtils;

import com.ralvovex.herow.viewmodel.LoadingViewModel;

import java.util.HashMap;


public final class RemoteConfigFetchAction implements ResultCallback, InterceptCallback, FetchCallback {
    public final Object viewModel;
    public final Object context;

    /**
     * Each callback casts the fields to different types: interceptResult needs a Context and an
     * Intent, while fetchRemoteConfig needs a LoadingViewModel and a Context. A mismatch throws
     * ClassCastException at the cast.
     */
    public RemoteConfigFetchAction(Object viewModel, Object context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object interceptResult(Task task) {
        Context context = (Context) this.viewModel;
        Intent intent = (Intent) this.context;
        // The flag is checked first, so the result is unboxed only when the flag is on. A null
        // result would then throw NullPointerException. Any other code returns the original task,
        // so the chain continues unchanged.
        return FeatureFlags.isEnabled() && ((Integer) task.getResult()).intValue() == 402
                ? NotificationRouter.route(context, intent).then(new CallbackRunner(3), new PackageUtils(9))
                : task;
    }

    @Override
    public final void fetchRemoteConfig(Task task) {
        LoadingViewModel viewModel;
        Context context;
        viewModel = (LoadingViewModel) this.viewModel;
        context = (Context) this.context;

        // A failed fetch ends the same way as an unusable string value: progress becomes 1 and no
        // profile fetch starts.
        if (task.isSuccessful()) {

            LoadingModel loadingModel = viewModel.loadingModel;
            RemoteConfig remoteConfig = (RemoteConfig) viewModel.remoteConfig.target;
            String stringKey = Keys.get("mopahqx_lxiagn");
            ConfigGetHandler stringHandler = remoteConfig.getHandler;
            // notifyValueRead fires only on an activated hit. If the key is in neither cache, a
            // warning is logged and the value becomes "", which then fails the check below.
            String stringValue = ConfigGetHandler.getStringFromCache(stringHandler.activatedCache, stringKey);
            if (stringValue != null) {
                stringHandler.notifyValueRead(ConfigGetHandler.getConfigsFromCache(stringHandler.activatedCache),
                        stringKey);
            } else {
                stringValue = ConfigGetHandler.getStringFromCache(stringHandler.defaultsCache, stringKey);
                if (stringValue == null) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String", stringKey));
                    stringValue = "";
                }
            }
            loadingModel.kadzuma = stringValue;
            // Whitespace such as "   " fails isBlank, and the literal text "null" is rejected as
            // well. Either case sets progress to 1 and returns, so aqua keeps its earlier value.
            if (viewModel.loadingModel.kadzuma.length() > 0
                    && !StringsKt.isBlank(viewModel.loadingModel.kadzuma)
                    && !ObjectUtils.equals(viewModel.loadingModel.kadzuma, "null")) {
                LoadingModel flagModel = viewModel.loadingModel;
                RemoteConfig flagConfig = (RemoteConfig) viewModel.remoteConfig.target;
                String flagKey = Keys.get("cegb_osleirf");
                ConfigGetHandler flagHandler = flagConfig.getHandler;
                String activatedFlag = ConfigGetHandler.getStringFromCache(flagHandler.activatedCache, flagKey);
                // Starting at true means only a true-pattern match keeps it. Every other path
                // below sets false.
                boolean flag = true;
                // An activated value that is neither true nor false falls back to the defaults.
                readFlag:
                {
                    if (activatedFlag != null) {
                        if (ConfigGetHandler.TRUE_PATTERN.matcher(activatedFlag).matches()) {
                            flagHandler.notifyValueRead(ConfigGetHandler.getConfigsFromCache(flagHandler.activatedCache),
                                    flagKey);
                            break readFlag;
                        }
                        if (ConfigGetHandler.FALSE_PATTERN.matcher(activatedFlag).matches()) {
                            flagHandler.notifyValueRead(ConfigGetHandler.getConfigsFromCache(flagHandler.activatedCache),
                                    flagKey);
                            flag = false;
                            break readFlag;
                        }
                    }
                    // Defaults are read without notifyValueRead. For example, an activated "maybe"
                    // with a default "true" yields true, while a default "maybe" logs a warning
                    // and yields false.
                    String defaultFlag = ConfigGetHandler.getStringFromCache(flagHandler.defaultsCache, flagKey);
                    if (defaultFlag != null) {
                        if (!ConfigGetHandler.TRUE_PATTERN.matcher(defaultFlag).matches()) {
                            if (!ConfigGetHandler.FALSE_PATTERN.matcher(defaultFlag).matches()) {
                                Log.w("FirebaseRemoteConfig",
                                        String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                                flagKey));
                            }
                            flag = false;
                        }
                    } else {
                        Log.w("FirebaseRemoteConfig",
                                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", flagKey));
                        flag = false;
                    }
                }
                flagModel.aqua = flag;
            } else {
                viewModel.progressLiveData.setValue(1);
                return;
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

            // The profile fetch starts only after kadzuma and aqua are stored, so the block can
            // read both. It runs on the IO dispatcher within the view model's scope.
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchProfileBlock(viewModel, context, null));

        } else {

            viewModel.progressLiveData.setValue(1);
        }
    }

}
