/*
 * Holds the immutable UI state for an offer canvas and the mappers that turn OfferCanvasData into
 * its header, promo header, banner and CTA link states. The header mapper builds the banner state
 * first and drops the whole header when headline, subheadline and banner are all absent; the promo
 * header mapper builds its CTA link through mapToCtaLinkUiState. Offer updates go through copy, so
 * each change returns a new state with a new offers list.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import androidx.compose.ui.graphics.Color

data class OfferCanvasUiState(
    val bottomSpacing: OfferCanvasData.BottomSpacing = OfferCanvasData.BottomSpacing.NONE,
    val numberOfElements: Int = 0,
    val offerTileDesign: OfferTileDesign = OfferTileDesign.LARGE,
    val bannerColor: Color? = null,
    val backgroundColor: Color? = null,
    val backgroundImage: ImageAsset? = null,
    val headerUiState: OfferCanvasHeaderUiState? = null,
    val promoHeaderUiState: OfferCanvasPromoHeaderUiState? = null,
    val displayText: String? = null,
    val viewAllCarouselButtonCtaState: OfferTileData.Cta? = null,
    val offers: List<OfferTileUiState> = emptyList(),
    val section: String? = null,
) : UiState {
    /**
     * Computed in the constructor, so a copy that changes offerTileDesign recomputes it:
     * MEDIUM_TILE_PROMOTION gives true, MEDIUM gives false.
     */
    val hasPromoHeader: Boolean = OfferTileDesign.isPromoTileDesign(offerTileDesign)

    enum class OfferTileDesign {
        LARGE,
        LARGE_TILE_PROMOTION,
        MEDIUM,
        MEDIUM_TILE_PROMOTION,
        MINI_ONE_ROW,
        MINI_ONE_ROW_TILE_PROMOTION,
        MINI_TWO_ROWS,
        MINI_TWO_ROWS_TILE_PROMOTION,
        MINI_THREE_ROWS,
        MINI_THREE_ROWS_TILE_PROMOTION,
        ;

        companion object {
            /**
             * Only the five TILE_PROMOTION entries count as promo; a new enum entry is treated as
             * non-promo unless it is added to this list.
             */
            fun isPromoTileDesign(offerTileDesign: OfferTileDesign): Boolean =
                offerTileDesign in listOf(
                    LARGE_TILE_PROMOTION,
                    MEDIUM_TILE_PROMOTION,
                    MINI_ONE_ROW_TILE_PROMOTION,
                    MINI_TWO_ROWS_TILE_PROMOTION,
                    MINI_THREE_ROWS_TILE_PROMOTION,
                )
        }
    }
}

internal fun OfferCanvasData.mapToCanvasBannerUiState(): OfferCanvasBannerUiState? {
    // Returns null only when all three fields are null; an empty string still yields a banner,
    // unlike the isNullOrEmpty checks in the header mappers.
    if (bannerLogo == null && bannerText == null && displayText1 == null) return null
    return OfferCanvasBannerUiState(
        logoUrl = bannerLogo,
        carouselBannerText = bannerText,
        displayText = displayText1,
    )
}

internal fun OfferCanvasData.mapToCanvasHeaderUiState(): OfferCanvasHeaderUiState? {
    val bannerHeader = mapToCanvasBannerUiState()
    // The banner counts toward keeping the header, so a banner alone with no headline or
    // subheadline still produces a header.
    if (headline.isNullOrEmpty() && subHeadline.isNullOrEmpty() && bannerHeader == null) return null

    // The CTA is attached only with more than two offers: three offers give moreInformationCta,
    // two give null.
    return OfferCanvasHeaderUiState(
        headline = headline,
        subHeadline = subHeadline,
        bannerUiState = bannerHeader,
        ctaUiState = if (offers.size > 2) moreInformationCta else null,
    )
}

internal fun OfferCanvasData.mapToCanvasPromoHeaderUiState(): OfferCanvasPromoHeaderUiState? {
    if (headline.isNullOrEmpty() && subHeadline.isNullOrEmpty() && logo == null) return null

    return OfferCanvasPromoHeaderUiState(
        headline = headline,
        subHeadline = subHeadline,
        displayText = displayText,
        logoUrl = logo,
        ctaLink = mapToCtaLinkUiState(),
        ctaStyle =
            if (offers.isNotEmpty()) {
                OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK
            } else {
                OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON
            },
        backgroundImage = backgroundImage,
    )
}

internal fun OfferCanvasData.mapToCtaLinkUiState(): CtaLinkUiState? {
    // Without moreInformationCta there is no link, so the promo header's ctaLink is null.
    val cta = moreInformationCta ?: return null
    return CtaLinkUiState(
        text = cta.text,
        link = cta.url,
        backgroundColor = LdColorThemeV2Value.PALETTE_LICORICE,
        textColor = LdColorThemeV2Value.TEXT_ON_PRIMARY,
        borderColor = LdColorThemeV2Value.PALETTE_LICORICE,
    )
}

internal fun OfferCanvasUiState.updateShoppingListStatusForOffer(
    id: String,
    status: Boolean,
): OfferCanvasUiState =
    copy(
        offers =
            offers.map { offer ->
                if (offer.offerId == id) {
                    offer.setShoppingListState(status)
                } else {
                    offer
                }
            },
    )
