package com.onesignal;

/**
 * Stand-in for the push SDK's notification: the launch URL it carries.
 */
public final class OSNotification {
    public final String launchURL;

    public OSNotification(String launchUrl) {
        this.launchURL = launchUrl;
    }
}
