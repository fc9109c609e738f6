package store

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the deferred link (the text "null" when there is none) to the waiting collection. */
class ResultCallback(val continuation: Continuation<String>) {

    fun onLinkFetched(link: String?) {
        continuation.resume(link.toString())
    }
}
