/*
 * Immutable display state for one product tile, with derived properties for the add-to-cart id and
 * stepper expansion, an extension that joins its visible text into one spoken description, and a
 * helper that chooses a navigation source from the two sponsorship flags. That helper runs inside
 * the constructor's defaults, so sourcePage follows the flags unless a caller passes it
 * explicitly.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import android.content.Context
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ExploreMore
import com.allelin.sdui.sdk.uicomponent.data.ListStatus
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.SponsoredCreativeAnalytics
import com.allelin.sdui.sdk.uicomponent.data.StepperState

/**
 * sourcePage is computed only when the constructor is called without it; copy() reuses the current
 * sourcePage, so changing a sponsorship flag through copy() leaves it as it was unless sourcePage
 * is also passed.
 */
data class ProductTileUiState(
    val productItemId: String? = "",
    val productId: String = "",
    val offerId: String = "",
    val position: Int = 0,
    val articleNumber: String = "",
    val productImage: String = "",
    val brand: String? = null,
    val title: String = "",
    val packageSizing: String? = null,
    val pricing: ProductTileDetails.Pricing = ProductTileDetails.Pricing(),
    val pricingUnits: PricingUnitsUiState = PricingUnitsUiState(),
    val deal: DealUiState? = null,
    val mopDeal: DealUiState? = null,
    val pricingTileUiState: PricingTileUiState = PricingTileUiState(),
    val pcoDeal: String? = null,
    val productBadge: ProductBadge? = null,
    val inventoryIndicator: String? = null,
    val offerType: ProductTileDetails.OfferType = ProductTileDetails.OfferType.OG,
    val stepperState: StepperState = StepperState.IDLE,
    val isVariant: Boolean = false,
    val productVendor: String = "",
    val collectionId: String? = null,
    val uom: String? = null,
    val shouldContractedStepper: Boolean = false,
    val isSpotlightSponsored: Boolean = false,
    val isComplementarySponsored: Boolean = false,
    val complementarySponsoredBadgeText: String? = null,
    val productTileDisplayState: ProductTileDisplayState = ProductTileDisplayState.LOADING,
    val componentAnalytics: ComponentAnalytics? = null,
    val sponsoredCreative: SponsoredCreativeAnalytics? = null,
    val ratings: ProductTileDetails.Ratings? = null,
    val exploreMore: ExploreMore? = null,
    val isExtendedMiniTile: Boolean = false,
    val analyticsData: AnalyticsData? = null,
    val buttonState: ButtonState = ButtonState.NotAdded,
    val description: String? = null,
    val addToListCta: OfferTileData.Cta? = null,
    val removeFromListCta: OfferTileData.Cta? = null,
    val listStatus: ListStatus = ListStatus.NONE,
    val sourcePage: String = getNavigationSource(isComplementarySponsored, isSpotlightSponsored).toString()
) : UiState {

    // Recomputed on each read from offerType, so it always matches the current offer type.
    val addToCartId: String
        get() {
            // Only MP offers use the offer id; for example, offerType MP with offerId "o1" and
            // productId "p1" gives "o1", while the default OG gives "p1".
            return if (offerType == ProductTileDetails.OfferType.MP) offerId else productId
        }

    // True only for EXPANDED; IDLE and every other stepper state read as not extended.
    val isStepperExtended: Boolean
        get() = stepperState == StepperState.EXPANDED
}

/**
 * What a screen reader says for the whole tile: brand, title, size, prices, deal and badges, in
 * the order the tile shows them.
 */
fun ProductTileUiState.toContentDescription(context: Context): String =
    listOfNotNull(
        brand,
        title,
        packageSizing,
        pricingTileUiState.mainPrice,
        pricingTileUiState.mainWasPrice,
        pricingTileUiState.mainDescriptor,
        deal?.text,
        pcoDeal,
        productBadge?.text,
        inventoryIndicator,
    ).filter { it.isNotBlank() }.joinToString(", ")

/**
 * Parameter order matters: the complementary flag comes first, and it takes priority, so passing
 * true for both returns COMPLIMENTARY_SPONSORED_TILE.
 */
fun getNavigationSource(
    isComplimentarySponsorship: Boolean,
    sponsored: Boolean,
) = if (isComplimentarySponsorship) {
    NavigationSource.COMPLIMENTARY_SPONSORED_TILE
} else {
    // Reached only when the complementary flag is false.
    if (sponsored) {
        NavigationSource.DIRECT_SPONSORED_TILE
    } else {
        // Neither flag is set, which is the result for the constructor's defaults.
        NavigationSource.OTHER
    }
}
