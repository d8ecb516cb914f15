/*
 * Moshi model for the view-all-offers component; offers is the only field that must be present and
 * non-null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class ViewAllOffersData(
    val headline: String?,
    val subHeadline: String?,
    val backgroundColour: String?,
    val offers: List<OfferTileData>,
) : UiComponentData
