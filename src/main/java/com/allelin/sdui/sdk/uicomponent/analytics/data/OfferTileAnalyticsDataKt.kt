/*
 * Converts offer tile UI state into an analytics tile schema; the variant picks content or offer
 * labels, and click details pass through.
 */
@file:JvmName("OfferTileAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.OfferTileSchema
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import java.net.URLDecoder

fun OfferTileUiState.toOfferTileSchema(
    variantId: String? = null,
    clickAction: String? = null,
    clickElement: String? = null
): OfferTileSchema {
    // Positional arguments; title falls back to offerId and position is one-based, so
    // offerPosition 0 sends 1.
    return OfferTileSchema(
        null,
        offerId,
        if (variantId.equals(OfferDetailAnalyticsData.MARKETING_DETAIL_VARIANT_ID, ignoreCase = true)) "content" else "offer",
        when {
            // A null variantId never matches, giving continuityType's name plus tags' text, or the
            // bare name if tags is null.
            variantId.equals(OfferDetailAnalyticsData.MARKETING_DETAIL_VARIANT_ID, ignoreCase = true) -> "marketing"
            else -> continuityType.name + tags?.toString().orEmpty()
        },
        shopNowCtaState != null,
        false,
        contentData.titleUiState?.title ?: offerId,
        "page",
        offerPosition + 1,
        if (hasChildOffers) childOffers.size else null,
        badgeInfo?.title,
        imageAssets?.url,
        decodeUrlForAnalytics(shopNowCtaState?.link),
        null,
        campaignId,
        shoppingListStatus != null,
        isDeferrable,
        isRejectable,
        clickElement,
        clickAction,
    )
}

/**
 * Decodes the shop-now link as UTF-8; null stays null.
 */
private fun decodeUrlForAnalytics(url: String?): String? {
    return url?.let {
        URLDecoder.decode(it, "UTF-8")
    }
}
