package com.onesignal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: the push SDK's entry point under its plain name, with the user id and tags it is sent.
 */
public final class OneSignal extends GQFDxjavTdrXoecBPTJC_2 {
    public static volatile String externalUserId;
    public static final Map<String, String> tags = new LinkedHashMap<>();

    private OneSignal() {
    }

    public static void setExternalUserId(String userId, String authHash, Runnable completion) {
        externalUserId = userId;
        if (completion != null) {
            completion.run();
        }
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }
}
