package privacy.topics

import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture

import com.google.common.util.concurrent.ListenableFuture as ListenableWorkResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse

abstract class TopicsManagerWrapper {

    class TopicsJavaImpl(
        manager: TopicsManager,
    ) : TopicsManagerWrapper() {
        /**
         * Exposed to Java as a plain field instead of through a getter.
         */
        @JvmField
        val manager: TopicsManager = manager

        /**
         * The request runs in a new coroutine on the main dispatcher, and its Deferred is passed
         * to asListenableFuture.
         */
        fun getTopicsAsync(request: TopicsRequest): ListenableWorkResult<TopicsResponse> {
            return CoroutineScope(Dispatchers.Main).async {
                manager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
