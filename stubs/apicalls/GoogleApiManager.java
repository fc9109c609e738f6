package apicalls;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' api manager (Play services can't run here). Its handler runs each
 * posted api call (message 4) on the main looper: the call's payload is kept in sent, in order, and
 * the call's task completes.
 */
public final class GoogleApiManager implements Handler.Callback {
    private static GoogleApiManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final List<Object> sent = new ArrayList<>();

    /** The shared manager of the current main looper. */
    public static synchronized GoogleApiManager getInstance() {
        if (instance == null || instance.handler.getLooper() != Looper.getMainLooper()) {
            instance = new GoogleApiManager();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 4) {
            return false;
        }
        ((ApiCallMessage) msg.obj).call.run(this);
        return true;
    }
}
