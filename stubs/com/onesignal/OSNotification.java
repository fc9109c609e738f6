package com.onesignal;

/**
 * Stand-in for the push SDK's notification: the launch URL it carries.
 */
public final class OSNotification {
    public final String launchUrl;

    public OSNotification(String launchUrl) {
        this.launchUrl = launchUrl;
    }
}
