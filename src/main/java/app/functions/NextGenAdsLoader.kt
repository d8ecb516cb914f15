/*
 * Fetches one ad on the repository's IO dispatcher and, if data comes back, posts it to the view
 * model's message queue as an ad-loaded message. When the view model has no repository, the call
 * returns before any request is made.
 */
package app.functions

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.shoppersdrugmart.app.repo.NextGenAdsResultCoroutine
import kotlinx.coroutines.withContext

class NextGenAdsLoader(
    private val viewModel: LifecycleViewModel,
    private val adRequest: AdRequestDataV2,
    private val drxUnlockFlag: Boolean?,
    private val adSlotId: String,
    private val adPosition: String,
    private val adTag: String
) {
    suspend fun run() {
        val coroutineScope = viewModel.repository ?: return
        // withContext suspends the caller until the ad call ends on the IO dispatcher, then
        // resumes in the caller's context to send the result.
        val adData = withContext<AdData?>(coroutineScope.ioDispatcher) {
            NextGenAdsResultCoroutine(
                coroutineScope,
                adRequest,
                drxUnlockFlag,
                adSlotId,
                adPosition
            )(this)
        }
        // A null result sends nothing, so the component gets no message for this load.
        if (adData != null) {
            // adTag is used only here, as the component id; the request itself uses adSlotId and
            // adPosition.
            viewModel.messageQueue.send(
                ComponentMessage.AdLoadedMessage(
                    componentId = adTag,
                    adData = adData
                )
            )
        }
    }
}
