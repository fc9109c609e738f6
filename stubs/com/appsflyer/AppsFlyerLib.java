package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad-attribution SDK (its service can't be reached here). The install's uid is
 * made on the first call and kept in the app's preferences. start delivers the install's conversion
 * data to the listener given to init, read from a local source: the JSON object in the system property
 * "appsflyer.conversion" (none: the conversion data fails).
 */
public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public static final String CONVERSION_PROPERTY = "appsflyer.conversion";

    private AppsFlyerConversionListener listener;

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        String source = System.getProperty(CONVERSION_PROPERTY);
        if (listener == null) {
            return;
        }
        if (source == null || source.isEmpty()) {
            listener.onConversionDataFail("No conversion data");
            return;
        }
        try {
            JSONObject json = new JSONObject(source);
            Map<String, Object> data = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, json.get(key));
            }
            listener.onConversionDataSuccess(data);
        } catch (JSONException e) {
            listener.onConversionDataFail(e.getMessage());
        }
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
