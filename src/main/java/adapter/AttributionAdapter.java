package adapter;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import threading.ThreadPool;

/**
 * Applies the ad network's attribution carried in an install referrer (its utm_content, a JSON
 * object) to the loading model, on the pool.
 */
public final class AttributionAdapter {
    public final androidx.lifecycle.TargetHolder modelHolder;
    public final ThreadPool threadPool;

    public AttributionAdapter(androidx.lifecycle.TargetHolder modelHolder, ThreadPool threadPool) {
        this.modelHolder = modelHolder;
        this.threadPool = threadPool;
    }

    public void apply(String referrer) {
        threadPool.executor.execute(() -> {
            String content = Uri.parse("?" + referrer).getQueryParameter("utm_content");
            try {
                if (content != null) {
                    modelHolder.applyAttribution(new JSONObject(content));
                }
            } catch (JSONException e) {
                analytics.logging.AnalyticsLogger.logException(e);
            }
        });
    }
}
