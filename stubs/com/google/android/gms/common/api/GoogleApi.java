package com.google.android.gms.common.api;

import android.content.Context;

import apicalls.GoogleApiManager;
import apikeys.ApiKey;

/**
 * Stand-in for Play services' GoogleApi: the base of an api's entry point, holding the api's key and
 * the shared api manager its calls are posted to.
 */
public abstract class GoogleApi<O> {
    public final ApiKey apiKey;
    public final GoogleApiManager manager;

    public GoogleApi(Context context, Api<O> api, Settings settings) {
        this.apiKey = new ApiKey(api);
        this.manager = GoogleApiManager.getInstance();
    }

    /** How calls are made; only the default is used. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
