package com.appsflyer;

import java.util.Map;

/** Stand-in for the ad-attribution SDK's conversion-data callback. */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);
}
