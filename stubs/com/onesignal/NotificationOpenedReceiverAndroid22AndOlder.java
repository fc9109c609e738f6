package com.onesignal;

/**
 * Stand-in for the push SDK's notification-open activity for Android 5.1 and older.
 */
public class NotificationOpenedReceiverAndroid22AndOlder extends NotificationOpenedReceiver {
}
