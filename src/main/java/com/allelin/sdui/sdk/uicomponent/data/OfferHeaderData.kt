/*
 * The offer header payload parsed by Moshi, and its mapping to OfferHeaderUiState.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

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

/**
 * For both the text and the link, pointsBalanceNumberCta takes precedence over pointsCta, with an
 * empty string as the last fallback. For example, if only pointsCta has the text "120", the result
 * is "120".
 */
fun OfferHeaderData.mapToOfferHeaderUiState(): OfferHeaderUiState =
    OfferHeaderUiState(pointsBalanceNumberText = pointsBalanceNumberCta?.text ?: pointsCta?.text
        ?: "",
        pointsText = pointsBalanceText ?: "",
        pointsTextLink = pointsBalanceNumberCta?.url ?: pointsCta?.url ?: "",
        redeemableText = redeemableValueText,
        callToAction1 = callToAction1?.url,
        callToAction2 = callToAction2?.url)
