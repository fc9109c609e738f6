package connection

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import tracking.AttributionTracker

/** Hands the install referrer, once connected, to the tracker's adapter, then closes the connection. */
class ConnectorListener(val connector: AttributionTracker) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.OK) {
            connector.adapter.apply(connector.client.installReferrer)
            connector.client.endConnection()
        }
    }
}
