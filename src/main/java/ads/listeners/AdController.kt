package ads.listeners

import ads.compose.AdState2
import ads.request.AdRequestModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the ads of one slot for LDAdLoader: the slot's state and whether an ad has loaded, and
 * the calls that drive them.
 */
interface AdController {
    val stateFlow: StateFlow<AdState2>
    val adLoaded: StateFlow<Boolean>

    fun setRequestModel(adRequestModel: AdRequestModel)

    fun loadAd()

    fun resetState()

    fun isVisible(): Boolean

    fun destroy()
}
