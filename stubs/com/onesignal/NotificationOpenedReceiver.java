package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the push SDK's notification-open activity: it shows nothing and closes at once.
 */
public class NotificationOpenedReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
