package conversion

import com.appsflyer.AppsFlyerConversionListener
import crashreport.CrashReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the install's conversion data, as strings, to the waiting collection; none on failure. */
class ConversionListener(
    val client: CrashReporter,
    val continuation: Continuation<MutableMap<String, String>>
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        continuation.resume(conversionData.mapValuesTo(LinkedHashMap()) { it.value.toString() })
    }

    override fun onConversionDataFail(error: String?) {
        continuation.resume(LinkedHashMap())
    }
}
