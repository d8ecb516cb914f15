/*
 * Lets Java callers get topics as a ListenableFuture instead of calling the suspending
 * TopicsManager API. TopicsJavaImpl, nested in the abstract base, keeps the manager and wraps each
 * request in a coroutine.
 */
package privacy.topics

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

abstract class TopicsManagerWrapper {

    class TopicsJavaImpl(
        manager: TopicsManager,
    ) : TopicsManagerWrapper() {
        @JvmField
        val manager: TopicsManager = manager

        /**
         * The request runs in a new coroutine on the main dispatcher, and its Deferred is passed
         * to asListenableFuture.
         */
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call creates a new scope, so the request is bound only to the returned future.
            return CoroutineScope(Dispatchers.Main).async {
                manager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
