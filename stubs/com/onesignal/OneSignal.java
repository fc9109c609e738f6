package com.onesignal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the push SDK's entry point (the push service itself can't run here): the
 * opened-notification handler, whether the SDK is set up, the delivery of opened notifications,
 * and the user id and tags it is sent. A notification opened with openNotification goes to the
 * handler, or waits until one is set.
 */
public final class OneSignal {
    /** Called with each opened notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static volatile OSNotificationOpenedHandler notificationOpenedHandler;
    /** Set once the SDK has handled its first opened notification. */
    public static volatile boolean initDone;
    private static final List<OSNotificationOpenedResult> pendingOpens = new ArrayList<>();
    public static volatile String externalUserId;
    public static final Map<String, String> tags = new LinkedHashMap<>();

    private OneSignal() {
    }

    /** A notification with this launch URL is opened by the user. */
    public static void openNotification(String launchUrl) {
        synchronized (pendingOpens) {
            initDone = true;
            pendingOpens.add(new OSNotificationOpenedResult(new OSNotification(launchUrl)));
        }
        fireCallbackForOpenedNotifications();
    }

    /** Hands each opened notification not yet delivered to the handler, oldest first. */
    public static void fireCallbackForOpenedNotifications() {
        OSNotificationOpenedHandler handler = notificationOpenedHandler;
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
