/*
 * Maps one marketing carousel card to an offer tile schema. The caller's zero-based index becomes
 * a one-based position, and click element and action stay null unless the caller passes them.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.OfferTileSchema
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselCardUiState

fun MarketingCarouselCardUiState.toOfferTileSchema(
    position: Int,
    clickAction: String? = null,
    clickElement: String? = null
) = OfferTileSchema(
    null,
    id = this.id,
    "content",
    "marketing",
    isShoppable = this.callToActionLink != null,
    isSponsored = this.analytics != null,
    name = if (this.tileTitle.isNotEmpty()) this.tileTitle else this.id,
    "page",
    position = position + 1,
    null,
    badge = this.badge?.text,
    image = tileImage?.mobileImage?.url,
    shopAt = this.callToActionLink?.ctaUrl,
    null,
    clickElement = clickElement,
    clickAction = clickAction
)
