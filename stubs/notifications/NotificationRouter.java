package notifications;

import android.content.Context;
import android.content.Intent;

import tasks.Task;
import tasks.TaskUtils;

/** Stand-in for the messaging SDK's service connection: hands the intent to the app's service. */
public final class NotificationRouter {
    public static final Object LOCK = new Object();

    private NotificationRouter() {
    }

    public static Task<Object> route(Context context, Intent intent) {
        synchronized (LOCK) {
            return TaskUtils.forResult(context.startService(intent));
        }
    }
}
