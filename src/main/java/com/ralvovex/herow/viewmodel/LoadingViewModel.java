/*
 * Holds the dependencies handed in at construction: a remote config holder, a loading model,
 * preferences and a data collection. It also creates three event streams for progress, message and
 * title. The constructor only stores and creates; no work starts here.
 */
package com.ralvovex.herow.viewmodel;

public final class LoadingViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.TargetHolder remoteConfig;
    public final app.attribution.LoadingModel loadingModel;
    public final prefs.PreferencesRepo preferencesRepository;
    public final collection.DataCollection loadingRepository;
    public final event.LiveEvent<java.lang.Integer> progressLiveData;
    public final event.LiveEvent<java.lang.String> messageLiveData;
    public final event.LiveEvent<java.lang.String> titleLiveData;

    public LoadingViewModel(
    androidx.lifecycle.TargetHolder remoteConfig,
    app.attribution.LoadingModel loadingModel,
    prefs.PreferencesRepo preferencesRepoImpl,
    collection.DataCollection loadingRepository) {
        super();
        this.remoteConfig = remoteConfig;
        this.loadingModel = loadingModel;
        this.preferencesRepository = preferencesRepoImpl;
        this.loadingRepository = loadingRepository;
        // Each stream is created empty and owned by this model, so every instance gets its own.
        this.progressLiveData = new event.LiveEvent<>();
        this.messageLiveData = new event.LiveEvent<>();
        this.titleLiveData = new event.LiveEvent<>();
    }
}
