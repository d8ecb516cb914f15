/*
 * Base ViewModel that holds a message queue, the latest lifecycle event as a StateFlow, and ad
 * loading. Callers push events through updateLifecycleState, and readers collect stateFlow.
 * Clearing the ViewModel publishes ON_DESTROY. Message sends and ad loads are launched in
 * viewModelScope.
 */
package app.functions

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.TrackingBridge
import messaging.Message
import messaging.MessageQueue
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class LifecycleViewModel(val repository: NextGenAdsRepo? = null, val sessionManager: TrackingBridge? = null, val coroutineContext: CoroutineContext = Dispatchers.IO) : ViewModel() {

    val messageQueue = MessageQueue()
    /**
     * Starts at ON_ANY, so collectors get a value before any real lifecycle event arrives.
     */
    val lifecycleState = MutableStateFlow(Lifecycle.Event.ON_ANY)
    val stateFlow = lifecycleState.asStateFlow()

    fun updateLifecycleState(event: Lifecycle.Event) {
        lifecycleState.update { event }
    }

    fun sendMessage(message: Message) {
        viewModelScope.launch(block = SendMessageCoroutine(this, message))
    }

    /**
     * Loads one ad on coroutineContext; when it arrives it is published to the page's components
     * under adTag. Without a repository nothing is loaded.
     */
    fun loadNextGenAds(adRequest: AdRequestDataV2, drxUnlockFlag: Boolean?, adSlotId: String?, adPosition: String?, adTag: String?) {
        val adsRepository = repository ?: return
        viewModelScope.launch(coroutineContext) {
            // A null slot id, position or tag becomes an empty string, while drxUnlockFlag is
            // passed on even when it is null.
            NextGenAdsLoader(this@LifecycleViewModel, adRequest, drxUnlockFlag, adSlotId.orEmpty(), adPosition.orEmpty(), adTag.orEmpty()).run()
        }
    }

    /**
     * Final, so no subclass can skip publishing ON_DESTROY when cleared.
     */
    final override fun onCleared() {
        updateLifecycleState(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
