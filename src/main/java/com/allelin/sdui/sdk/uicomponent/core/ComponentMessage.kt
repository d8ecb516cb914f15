package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdData
import messaging.Message

/**
 * Carries communication payloads between components
 */
sealed interface ComponentMessage : Message {
    /**
     * Both ids are optional and default to null on every message, so a sender may address neither,
     * one or both.
     */
    val contentId: String?
    val componentId: String?

    /**
     * Message representing an update to a filter with its current state
     */
    data class FilterUiStateMessage(
        override val contentId: String? = null,
        override val componentId: String? = null,
        val filterState: FilterData
    ) : ComponentMessage

    /**
     * Reports how far a component's work has got; the status is required while both ids stay
     * optional.
     */
    data class ProgressUpdateMessage(
        override val contentId: String? = null,
        override val componentId: String? = null,
        val progressStatus: ProgressStatus
    ) : ComponentMessage

    enum class ProgressStatus() {
        ON_PROGRESS,

        ON_COMPLETION,

        ON_ERROR
    }

    /**
     * Requests the next page of data.
     */
    data class FetchNextPageMessage(
        override val contentId: String? = null,
        override val componentId: String? = null,
        val data: List<UiComponent<UiComponentData>>,
    ) : ComponentMessage

    /**
     * Message representing an event where advertising data is loaded
     */
    data class AdLoadedMessage(
        override val contentId: String? = null,
        override val componentId: String? = null,
        val adData: AdData
    ) : ComponentMessage
}
