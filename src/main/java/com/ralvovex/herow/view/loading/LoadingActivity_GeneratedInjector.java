package com.ralvovex.herow.view.loading;

/**
 * The activity component's injection entry for LoadingActivity.
 */
public interface LoadingActivity_GeneratedInjector {
    void injectLoadingActivity();
}
