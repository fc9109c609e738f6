package profile

import analytics.logging.AnalyticsLogger
import android.content.Context
import com.ralvovex.herow.viewmodel.LoadingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The profile fetch launched in the view model's scope: a page the web screen saved under "string"
 * reopens through titleLiveData; else collects the data, builds the web screen's URL and posts it;
 * a failed collection posts progress 1 (the quiz) instead.
 */
class FetchProfileBlock(
    val viewModel: LoadingViewModel,
    val context: Context,
    val completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::fetch.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun fetch() {
        val saved = viewModel.preferencesRepository.sharedPreferences.getString("string", null)
        if (saved != null) return viewModel.titleLiveData.postValue(saved)
        try {
            viewModel.messageLiveData.postValue(viewModel.loadingRepository.start(context))
        } catch (e: Exception) {
            AnalyticsLogger.logException(e)
            viewModel.progressLiveData.postValue(1)
        }
    }
}
