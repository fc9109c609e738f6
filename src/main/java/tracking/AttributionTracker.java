package tracking;

import android.content.Context;

import adapter.AttributionAdapter;

import com.android.installreferrer.api.InstallReferrerClient;

/** The install-referrer connection and the adapter that applies what it reads. */
public final class AttributionTracker {
    public final InstallReferrerClient client;
    public final AttributionAdapter adapter;

    public AttributionTracker(Context context, AttributionAdapter adapter) {
        this.client = new InstallReferrerClient(context);
        this.adapter = adapter;
    }
}
