/*
 * Contract for an ad source: init supplies the content id, request config, view area, message
 * queue and parent scope; adFlow emits ads; the position, placement, state and reset calls feed it
 * layout and lifecycle input.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import messaging.MessageQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface AdProvider {
    val adFlow: Flow<AdData>
    val adConfig: AdRequestDataV2?
    fun init(
        contentId: String?,
        config: AdRequestDataV2,
        viewArea: ViewArea?,
        messageQueue: MessageQueue,
        parentScope: CoroutineScope
    )

    fun reset()

    fun componentPositioned(
        positionInWindowX: Float,
        positionInWindowY: Float,
        width: Int,
        height: Int
    )

    /**
     * Suspending, so callers need a coroutine.
     */
    suspend fun componentPlaced(isTablet: Boolean)

    fun setState(state: AdProviderState)

    enum class AdProviderState {
        STARTED,
        STOPPED
    }
}
