package store

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import strings.StringResources

/** Hands the deferred link to the waiting collection; with none, the marker the collection checks for. */
class ResultCallback(val continuation: Continuation<String>) {

    fun onLinkFetched(link: String?) {
        continuation.resume(link ?: StringResources.resource("pixm"))
    }
}
