package com.ralvovex.herow.viewmodel;

public final class LoadingViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.FCqvobfKMjpIemFLhmxO_2 savedStateHandle;
    public final app.attribution.LoadingModel loadingModel;
    public final prefs.PreferencesRepo preferencesRepository;
    public final collection.DataCollection loadingRepository;
    public final event.LiveEvent<java.lang.Integer> progressLiveData;
    public final event.LiveEvent<java.lang.String> messageLiveData;
    public final event.LiveEvent<java.lang.String> titleLiveData;

    public LoadingViewModel(
    androidx.lifecycle.FCqvobfKMjpIemFLhmxO_2 savedStateHandle,
    app.attribution.LoadingModel loadingModel,
    prefs.PreferencesRepo preferencesRepoImpl,
    collection.DataCollection loadingRepository) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.loadingModel = loadingModel;
        this.preferencesRepository = preferencesRepoImpl;
        this.loadingRepository = loadingRepository;
        this.progressLiveData = new event.LiveEvent<>();
        this.messageLiveData = new event.LiveEvent<>();
        this.titleLiveData = new event.LiveEvent<>();
    }
}
