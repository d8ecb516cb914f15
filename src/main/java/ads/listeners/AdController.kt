package ads.listeners

import ads.compose.AdSlotState
import ads.request.AdRequestModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the ads of one slot for LDAdLoader: the slot's state and whether an ad has loaded, and
 * the calls that drive them.
 */
interface AdController {
    val stateFlow: StateFlow<AdSlotState>
    val adLoaded: StateFlow<Boolean>

    fun setRequestModel(adRequestModel: AdRequestModel)

    fun loadAd()

    fun resetState()

    fun isVisible(): Boolean

    fun destroy()
}
