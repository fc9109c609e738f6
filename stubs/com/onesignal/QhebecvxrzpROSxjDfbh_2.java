package com.onesignal;

/**
 * Stand-in for the push SDK's notification: the launch URL it carries.
 */
public final class QhebecvxrzpROSxjDfbh_2 {
    public final String VUiwtGQMOYMkWbboxbAW;

    public QhebecvxrzpROSxjDfbh_2(String launchUrl) {
        this.VUiwtGQMOYMkWbboxbAW = launchUrl;
    }
}
