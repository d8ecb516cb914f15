/*
 * The offer detail payload: a list of offer tiles and an optional id of the selected offer.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class OfferDetailData(
    val selectedOfferId: String? = null,
    val offers: List<OfferTileData>,
) : UiComponentData
