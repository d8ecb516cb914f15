/*
 * Holds the decoded content of a mini info card container: an optional header group and its cards,
 * which default to an empty list when absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniInfoCardContainerData(
    val headerGroup: HeaderGroupData?,
    val miniInfoCards: List<MiniInfoCardData> = emptyList(),
) : UiComponentData
