package com.ralvovex.herow.view.loading;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.loading.LaunchMainActivityAction;
import app.loading.LaunchServiceActivityAction;
import app.loading.LaunchServiceActivityReplaceAction;
import app.remoteconfig.sync.RemoteConfigFetchAction;

import com.ralvovex.herow.viewmodel.LoadingViewModel;

import remoteconfig.RemoteConfig;

/**
 * The launcher: gets its view model from the Hilt view-model factory, starts the remote config
 * fetch and hands the view model's events to the launch actions (quiz, or the web screen).
 */
public final class LoadingActivity extends base.BaseActivity {
    public LoadingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoadingViewModel.class);
        viewModel.progressLiveData.observe(this, new LaunchMainActivityAction(this)::invoke);
        viewModel.messageLiveData.observe(this, new LaunchServiceActivityAction(this)::invoke);
        viewModel.titleLiveData.observe(this, new LaunchServiceActivityReplaceAction(this)::invoke);
        if (savedInstanceState == null) {
            ((RemoteConfig) viewModel.remoteConfig.target).fetchAndActivate()
                    .addOnCompleteListener(new RemoteConfigFetchAction(viewModel, this));
        }
    }
}
