package session

import android.net.Uri
import app.attribution.LoadingModel
import device.DeviceInfo
import network.NetworkMonitor

/** The web URL's settings: the loading model, the campaign path and the query it is built from. */
class SessionManager(
    val deviceInfo: DeviceInfo,
    val networkMonitor: NetworkMonitor,
    val loadingModel: LoadingModel
) {
    val linkBuilder = LinkBuilder()
    var campaignPath = ""

    /** Builds the path from the campaign's parts; the first part names the campaign. */
    class LinkBuilder {
        var campaignName: String? = null

        fun build(parts: List<String>?): String {
            campaignName = parts?.firstOrNull()
            return parts?.joinToString("/", "/") { Uri.encode(it) } ?: ""
        }
    }

    companion object {
        /** Each entry as key=value&, encoded; the first part of a query starts with '?'. */
        @JvmStatic
        fun buildQuery(map: Map<String, String>, first: Boolean): String =
            map.entries.joinToString("", if (first) "?" else "") { Uri.encode(it.key) + "=" + Uri.encode(it.value) + "&" }
    }
}
