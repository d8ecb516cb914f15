/*
 * Describes the JSON shape of an offer canvas and turns it into the canvas UI state. Moshi fills
 * the nullable fields and the offers list. The tile design passed to mapToCanvasUiState decides
 * which header is built, whether the "view all" CTA is kept, and together with numberOfElements
 * how many offer tiles are produced.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * Moshi's code generation pairs this class with OfferCanvasDataJsonAdapter, which reads and writes
 * the sixteen constructor properties.
 */
@JsonClass(generateAdapter = true)
data class OfferCanvasData(
    val headline: String? = null,
    val subHeadline: String? = null,
    val displayText: String? = null,
    val backgroundImage: ImageAsset? = null,
    val bannerColour: String? = null,
    val backgroundColour: String? = null,
    val numberOfElements: Int? = null,
    val moreInformationCta: OfferTileData.Cta? = null,
    val bottomSpacing: String? = null,
    val bannerImage: ImageAsset? = null,
    val bannerLogo: ImageAsset? = null,
    val bannerText: String? = null,
    val displayText1: String? = null,
    val logo: ImageAsset? = null,
    val offers: List<OfferTileData> = emptyList(),
    val section: String? = null
) : UiComponentData {
    enum class BottomSpacing {
        STANDARD, NONE
    }

    /**
     * Computed once when the object is built. It matches the raw text to an enum name ignoring
     * case, so "standard" gives STANDARD, and null or unknown text such as "wide" gives null.
     * Being a body property, the adapter never writes it.
     */
    val bottomSpacingId: BottomSpacing? = bottomSpacing?.let { bottomSpacing ->
        BottomSpacing.values().firstOrNull { it.name.equals(bottomSpacing, ignoreCase = true) }
    }
}

internal fun OfferCanvasData.mapToCanvasUiState(
    offerTileDesign: OfferCanvasUiState.OfferTileDesign,
): OfferCanvasUiState {
    // Exactly one of headerUiState and promoHeaderUiState is non-null, chosen by this flag.
    val isPromoTile =
        OfferCanvasUiState.OfferTileDesign.isPromoTileDesign(offerTileDesign = offerTileDesign)

    return OfferCanvasUiState(
        bottomSpacing = bottomSpacingId ?: OfferCanvasData.BottomSpacing.NONE,
        numberOfElements = numberOfElements ?: 0,
        offerTileDesign = offerTileDesign,
        bannerColor = bannerColour?.takeIf { it.isNotEmpty() }?.hexToComposeColorFormatter(),
        backgroundColor = backgroundColour?.takeIf { it.isNotEmpty() }?.hexToComposeColorFormatter(),
        backgroundImage = bannerImage,
        headerUiState = takeUnless { isPromoTile }?.mapToCanvasHeaderUiState(),
        promoHeaderUiState = takeIf { isPromoTile }?.mapToCanvasPromoHeaderUiState(),
        displayText = displayText1,
        viewAllCarouselButtonCtaState = when {
            isPromoTile -> null
            // The limit defaults to 0 before the comparison. With a limit of 5 and 3 offers the
            // CTA is dropped; with 5 or more offers, or no limit, it is kept.
            offers.size < numberOfElements ?: 0 -> null
            else -> moreInformationCta
        },
        // A limit of zero (or none) keeps every offer.
        offers = (if ((numberOfElements ?: 0) != 0) offers.take(numberOfElements ?: 0) else offers)
            .mapIndexed { index, offer ->
                offer.mapToOfferTileUiState().copy(offerPosition = index)
            },
        section = section,
    )
}
