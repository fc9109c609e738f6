package com.onesignal;

/**
 * Stand-in for the push SDK's notification-open activity on old Android versions: the same as
 * NotificationOpenedReceiver.
 */
public final class NotificationOpenedReceiverAndroid22AndOlder extends NotificationOpenedReceiver {
}
