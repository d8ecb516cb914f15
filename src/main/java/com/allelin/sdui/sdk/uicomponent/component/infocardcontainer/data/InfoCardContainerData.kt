/*
 * Defines the JSON model of an info card container and maps it, together with each of its cards,
 * into UI state.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

@JsonClass(generateAdapter = true)
data class InfoCardContainerData(
    val headerGroup: HeaderGroupData? = null,
    val containerType: String? = null,
    val infoCards: List<InfoCard> = emptyList(),
) : UiComponentData

/**
 * A null headlineTextColor is passed to the formatter as an empty string; all other fields are
 * copied unchanged.
 */
fun InfoCard.mapToInfoCardUiState() = InfoCardUiState(
    contentId = contentId,
    headline = headline,
    subHeadline = subHeadline,
    headlineTextColor = headlineTextColor.orEmpty().hexToComposeColorFormatter(),
    callToAction = callToAction,
    image = image,
    disclaimer = disclaimer
)

/**
 * containerType is not carried into the UI state; a missing header group stays null, and an empty
 * card list maps to an empty list.
 */
fun InfoCardContainerData.mapToUiState(): InfoCardContainerUiState {
    return InfoCardContainerUiState(
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        infoCards = infoCards.map { it.mapToInfoCardUiState() }
    )
}
