package com.onesignal;

/**
 * Stand-in for the push SDK's opened-notification result: the notification that was opened.
 */
public final class wxOosCFchRKSCEADYcUr_2 {
    public final QhebecvxrzpROSxjDfbh_2 cwhggvVpkHtezYnEgbWe;

    public wxOosCFchRKSCEADYcUr_2(QhebecvxrzpROSxjDfbh_2 notification) {
        this.cwhggvVpkHtezYnEgbWe = notification;
    }
}
