package com.android.installreferrer.api;

/** Stand-in for the install-referrer library's connection callback. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
