package com.allelin.sdui.sdk.uicomponent.data

import bs.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * loadedOffersText is the only non-nullable field; all other texts and CTAs may be null.
 */
@JsonClass(generateAdapter = true)
data class OfferHeaderData(
    val redeemableValueText: String?,
    val loadedOffersText: String,
    val pointsBalanceText: String?,
    val pointsBalanceNumberCta: OfferTileData.Cta?,
    val pointsCta: OfferTileData.Cta?,
    val callToAction1: OfferTileData.Cta?,
    val callToAction2: OfferTileData.Cta?,
) : UiComponentData
