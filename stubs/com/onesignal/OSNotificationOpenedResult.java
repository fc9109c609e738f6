package com.onesignal;

/**
 * Stand-in for the push SDK's opened-notification result: the notification that was opened.
 */
public final class OSNotificationOpenedResult {
    public final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }
}
