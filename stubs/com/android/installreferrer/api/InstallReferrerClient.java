package com.android.installreferrer.api;

import android.content.Context;

/**
 * Stand-in for the install-referrer library (no store app here): the referrer comes from the
 * system property "install.referrer"; without it the service is reported unavailable.
 */
public final class InstallReferrerClient {
    public static final String REFERRER_PROPERTY = "install.referrer";
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    private String referrer;

    public InstallReferrerClient(Context context) {
    }

    public void startConnection(InstallReferrerStateListener listener) {
        referrer = System.getProperty(REFERRER_PROPERTY);
        listener.onInstallReferrerSetupFinished(referrer == null ? SERVICE_UNAVAILABLE : OK);
    }

    public String getInstallReferrer() {
        return referrer;
    }

    public void endConnection() {
        referrer = null;
    }
}
