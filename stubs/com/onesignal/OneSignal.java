package com.onesignal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the push SDK's entry point (the push service itself can't run here). It keeps the
 * app's opened-notification handler, the external user id and the tags it is sent, and delivers a
 * notification opened with openNotification to the handler, or keeps it until the handler is set.
 */
public final class OneSignal {
    /** Called with each opened notification. */
    public interface OpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static volatile OpenedHandler openedHandler;
    /** Set once the SDK has handled its first opened notification. */
    public static volatile boolean initialized;
    public static volatile String externalUserId;
    public static final Map<String, String> tags = new LinkedHashMap<>();
    private static final List<OSNotificationOpenedResult> pendingOpens = new ArrayList<>();

    private OneSignal() {
    }

    /** A notification with this launch URL is opened by the user. */
    public static void openNotification(String launchUrl) {
        OSNotificationOpenedResult result = new OSNotificationOpenedResult(new OSNotification(launchUrl));
        synchronized (pendingOpens) {
            initialized = true;
            pendingOpens.add(result);
        }
        if (openedHandler != null) {
            deliverPendingOpens();
        }
    }

    /** Hands each opened notification not yet delivered to the handler, oldest first. */
    public static void deliverPendingOpens() {
        OpenedHandler handler = openedHandler;
        if (handler == null) {
            return;
        }
        List<OSNotificationOpenedResult> opens;
        synchronized (pendingOpens) {
            opens = new ArrayList<>(pendingOpens);
            pendingOpens.clear();
        }
        for (OSNotificationOpenedResult result : opens) {
            handler.notificationOpened(result);
        }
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
