package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an empty JSON object parses to a container with no cards.
 */
@JsonClass(generateAdapter = true)
internal data class InfoCardContainerData(
    val headerGroup: HeaderGroupData? = null,
    val containerType: String? = null,
    val infoCards: List<InfoCard> = emptyList(),
) : UiComponentData
