package app.functions

import androidx.collection.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.bridge.TrackingBridge
import app.messaging.MessageQueue
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.CoroutineContext

open class SduiViewModel(val repository: NextGenAdsRepo? = null, val sessionManager: TrackingBridge? = null, val coroutineContext: CoroutineContext = Dispatchers.c) : ViewModel() {

    val messageQueue = MessageQueue()
    /**
     * ON_ANY is the initial value, because a StateFlow must always hold one.
     */
    val state = MutableStateFlow(Lifecycle.Event.ON_ANY)
    val stateFlow = c_2.t(state)

    fun updateLifecycleState(event: Lifecycle.Event) {
        state.update { event }
    }

    /**
     * Final, so subclasses cannot skip publishing ON_DESTROY, which happens before
     * super.onCleared.
     */
    final override fun onCleared() {
        updateLifecycleState(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
