package privacy.topics

import androidx.datastore.preferences.protobuf.n_2

import futures.ListenableWorkResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import topics.TopicsManager
import topics.TopicsRequest
import topics.TopicsResponse

abstract class TopicsManagerWrapper {

    class TopicsJavaImpl(
        manager: TopicsManager,
    ) : TopicsManagerWrapper() {
        /**
         * Exposed to Java as a plain field instead of through a getter.
         */
        @JvmField
        val manager: n_2 = manager

        /**
         * The request runs in a new coroutine on the main dispatcher, and its Deferred is passed
         * to c_2.s.
         */
        fun getTopicsAsync(request: TopicsRequest): ListenableWorkResult<TopicsResponse> {
            return androidx.collection.c_2.s(
                CoroutineScope(Dispatchers.Main).async {
                    manager.d(request)
                }
            )
        }
    }
}
