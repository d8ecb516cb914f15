package com.allelin.sdui.sdk.uicomponent.data

/**
 * Text and link each fall back to pointsCta separately, then to an empty string.
 */
fun OfferHeaderData.mapToOfferHeaderUiState(): OfferHeaderUiState =
    OfferHeaderUiState(pointsBalanceNumberText = pointsBalanceNumberCta?.text ?: pointsCta?.text
        ?: "",
        pointsText = pointsBalanceText ?: "",
        pointsTextLink = pointsBalanceNumberCta?.url ?: pointsCta?.url ?: "",
        redeemableText = redeemableValueText,
        callToAction1 = callToAction1?.url,
        callToAction2 = callToAction2?.url)
