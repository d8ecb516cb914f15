/*
 * Holds the JSON model of a horizontal card carousel: optional text and call to action, plus a
 * card list that defaults to empty, with several JSON keys renamed onto different property names.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.HorizontalCardData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HorizontalCardCarouselData(
    val headline: String? = null,
    @Json(name = "displayText1") val subtitle: String? = null,
    val callToAction: CallToAction? = null,
    @Json(name = "horizontalCards")
    val horizontalCardList: List<HorizontalCardData> = emptyList(),
    @Json(name = "title")
    val componentName: String? = null
) : UiComponentData {

    companion object {
        /**
         * Type tag that the carousel mapper stamps onto the UI state it builds.
         */
        const val HORIZONTAL_CARD_CAROUSEL_TYPE = "horizontalCardCarouselComponent"
    }
}
