package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import apicalls.ClientSettings;
import apicalls.ConnectionFailedListener;
import clientcore.ConnectionCallbacks;

/**
 * Stand-in for Play services' Api descriptor (Play services can't run here): the api's name, the
 * builder of its client and the key the client is kept under.
 */
public final class Api<O> {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey<?> clientKey;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** A client of one Play services api. */
    public interface Client {
    }

    /** The key an api's client is kept under. */
    public static final class ClientKey<C> {
    }

    /** Builds the client of an api from its options. */
    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                Object options, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings);
    }
}
