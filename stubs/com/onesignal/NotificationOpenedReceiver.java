package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the push SDK's notification-open activity: the push SDK can't run here, so it only
 * closes itself when a notification intent opens it.
 */
public class NotificationOpenedReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
