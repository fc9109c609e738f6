package upload;

import android.content.Context;

import report.ReportConfig;

import store.ResultCallback;

/** Stand-in for the social SDK's deferred app-link fetch: hands the link (or null) to the callback. */
public final class UploadTask implements Runnable {
    public final Context context;
    public final String appId;
    public final ResultCallback callback;

    public UploadTask(Context context, String appId, ResultCallback callback) {
        this.context = context;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLinkFetched(System.getProperty(ReportConfig.LINK_PROPERTY));
    }
}
