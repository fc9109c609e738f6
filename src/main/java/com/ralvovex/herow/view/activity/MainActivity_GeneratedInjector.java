package com.ralvovex.herow.view.activity;

/**
 * The activity component's injection entry for MainActivity.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity();
}
