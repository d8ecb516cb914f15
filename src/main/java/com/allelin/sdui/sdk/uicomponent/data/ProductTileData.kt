/*
 * Turns server product tile details into UI state for a product tile, including its pricing block
 * and quantity stepper, and also provides stepper arithmetic and readers for selected variant
 * swatches. mapToProductTileUiState is the entry point. It builds the pricing units state, maps
 * the deal and the MOP deal to badge state, and picks one of four pricing layouts from the deal
 * type. The stepper helpers keep a quantity within 0..maxQty and round weighted quantities down to
 * the interval. No function keeps state between calls.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.DealUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileDisplayState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import java.util.Locale

/**
 * Some receiver fields win over the matching arguments and some lose. For example, the receiver's
 * index beats position, while a non-null sponsoredCreative or isSpotlightSponsored argument beats
 * the receiver's field. Every tile starts in the LOADING display state. listStatus matches
 * ListStatus names ignoring case, and an unknown or null value gives NONE. buttonState needs the
 * exact string WITHIN_LIST.
 */
fun ProductTileDetails.mapToProductTileUiState(
    position: Int = 0,
    sponsoredCreative: SponsoredCreativeAnalytics? = null,
    isSpotlightSponsored: Boolean? = null,
    componentAnalytics: ComponentAnalytics? = null,
    isExtendedMiniTile: Boolean = false,
    analyticsData: AnalyticsData? = null,
    quantity: Int? = null,
): ProductTileUiState {

    // A null quantity becomes 0, and the inventory indicator decides hasStock.
    val pricingUnitUiState = this.pricingUnits.mapToPricingUnitsUiState(this.inventoryIndicator, quantity ?: 0)
        // offerId falls back to productId. The image is the first image's small URL, or an empty
        // string when there are no images.
        return ProductTileUiState(
            productItemId = this.productItemId,
            productId = this.productId,
            offerId = this.offerId ?: this.productId,
            position = this.index ?: position,
            articleNumber = this.articleNumber,
            productImage = this.productImage.firstOrNull()?.smallUrl ?: "",
            brand = this.brand?.trim(),
            title = this.title.trim(),
            packageSizing = packageSizing,
            pricing = pricing,
            pricingUnits = pricingUnitUiState,
            deal = deal?.mapToDealUiState(),
            mopDeal = mopDeal?.mapToDealUiState(),
            pricingTileUiState = pricing.mapToPricingUiState(this.deal, this.mopDeal),
            pcoDeal = pcoDeal,
            productBadge = productBadge,
            inventoryIndicator = inventoryIndicator?.text,
            offerType = offerTypeId,
            stepperState = if (this.isVariant) StepperState.HAS_VARIANTS else StepperState.IDLE,
            isVariant = this.isVariant,
            productVendor = this.productVendor,
            exploreMore = this.exploreMore,
            collectionId = this.collectionId,
            uom = this.uom,
            sponsoredCreative = sponsoredCreative ?: this.sponsoredCreative,
            isSpotlightSponsored = isSpotlightSponsored?: this.isSpotlightSponsored,
            isComplementarySponsored = this.isComplementarySponsored,
            complementarySponsoredBadgeText = complementarySponsoredBadgeText,
            productTileDisplayState = ProductTileDisplayState.LOADING,
            ratings = this.ratings,
            isExtendedMiniTile = isExtendedMiniTile,
            componentAnalytics = componentAnalytics,
            analyticsData = analyticsData,
            buttonState = if (listStatus == "WITHIN_LIST") ButtonState.AddedToList else ButtonState.NotAdded,
            description = this.description,
            addToListCta = this.addToListCta,
            removeFromListCta = this.removeFromListCta,
            listStatus = ListStatus.values().firstOrNull { it.name.equals(this.listStatus, true) }?: ListStatus.NONE
        )
}


/**
 * The badge shows the deal type, and the text is passed through unchanged.
 */
internal fun ProductTileDetails.Deal.mapToDealUiState(): DealUiState {
    return DealUiState(
        dealBadge = getDealType(),
        text = this.text
    )
}

/**
 * Lowercasing uses the English locale, so "SALE" gives "sale" whatever the device locale. A null
 * type gives an empty string.
 */
internal fun ProductTileDetails.Deal.getDealType(): String {
    return this.type?.lowercase(Locale.ENGLISH) ?: ""
}

internal fun ProductTileDetails.Pricing.mapToPricingUiState(
    deal: ProductTileDetails.Deal?,
    mopDeal: ProductTileDetails.Deal? = null,
): PricingTileUiState {
    val dealType = deal?.type
    // The deal type is matched to DealType names ignoring case. A null deal has a null type and
    // matches nothing, so the first three branches only run with a non-null deal and their
    // assertions do not throw. An unmatched type also falls to the default layout.
    return when(ProductTileDetails.Deal.DealType.values().firstOrNull { it.name.equals(dealType, true) }) {
        ProductTileDetails.Deal.DealType.SALE ->  { this.mapSaleToPricingUiState(deal =
        deal!!) }
        ProductTileDetails.Deal.DealType.MULTI ->  { this.mapMultiToPricingUiState(deal =
        deal!!) }
        ProductTileDetails.Deal.DealType.LIMIT -> { this.mapLimitToPricingUiState(
            deal = deal!!,
            mopDeal = mopDeal,
        ) }
        else -> {  this.mapDefaultToPricingUiState(deal) }
    }
}

/**
 * With a MOP price, the MOP price is the main price and the display price, was price and deal text
 * move to the secondary line. Without one, the display price is the main price with the was price
 * and deal text beside it. For example, no MOP price, display "$3" and was "$4" gives main "$3"
 * with was "$4".
 */
private fun ProductTileDetails.Pricing.mapSaleToPricingUiState(deal: ProductTileDetails.Deal): PricingTileUiState {
    return PricingTileUiState(
        mainPrice = this.mopDisplayPrice ?: this.displayPrice,
        mainAccentColor = true,
        mainWasPrice = if (this.mopDisplayPrice == null) this.wasPrice else null,
        mainDescriptor = if (this.mopDisplayPrice == null) deal.text else null,
        secondaryPrice = if(this.mopDisplayPrice != null) this.displayPrice else null,
        secondaryWasPrice = if (this.mopDisplayPrice != null) this.wasPrice else null,
        secondaryDescriptor = if(this.mopDisplayPrice != null) deal.text else null,
    )
}

/**
 * The deal text takes the main price slot, or an empty string if it is null, and the regular
 * display price is secondary. The MOP price is not used.
 */
private fun ProductTileDetails.Pricing.mapMultiToPricingUiState(deal: ProductTileDetails.Deal): PricingTileUiState {
    return PricingTileUiState(
        mainPrice = deal.text ?: "",
        mainAccentColor = true,
        secondaryPrice = this.displayPrice,
    )
}

/**
 * When a MOP price exists, the main descriptor comes from the MOP deal's text and the deal's own
 * text goes to the secondary line. Otherwise the deal text is the main descriptor.
 */
private fun ProductTileDetails.Pricing.mapLimitToPricingUiState(
    deal: ProductTileDetails.Deal,
    mopDeal: ProductTileDetails.Deal?
): PricingTileUiState {
    return PricingTileUiState(
        mainPrice = this.mopDisplayPrice ?: this.displayPrice,
        mainAccentColor = true,
        mainDescriptor = if (this.mopDisplayPrice != null) mopDeal?.text else deal.text,
        secondaryPrice = if(this.mopDisplayPrice != null) this.displayPrice else null,
        secondaryDescriptor = if(this.mopDisplayPrice != null) deal.text else null,
    )
}

/**
 * The main price takes the accent colour only when a MOP price exists.
 */
private fun ProductTileDetails.Pricing.mapDefaultToPricingUiState(deal: ProductTileDetails.Deal?): PricingTileUiState {
    // The deal text is set as the secondary descriptor even when there is no secondary price.
    return PricingTileUiState(
        mainPrice = this.mopDisplayPrice ?: this.displayPrice,
        mainAccentColor = this.mopDisplayPrice != null,
        secondaryPrice = if(this.mopDisplayPrice != null) this.displayPrice else null,
        secondaryDescriptor = deal?.text,
    )
}

/**
 * Only weighted == true counts as weighted, so null means unit. Defaults differ by type: a
 * weighted item gets max 900 and interval 100, and a unit item gets max 25 and interval 1.
 */
internal fun ProductTileDetails.PricingUnits.mapToPricingUnitsUiState(
    inventoryIndicator: ProductTileDetails.InventoryIndicator?,
    quantity: Int? = null
) = PricingUnitsUiState(
    quantity = quantity ?: 0,
    hasStock = checkIfProductInStock(inventoryIndicator),
    quantityType = if (this.weighted == true) QuantityType.WEIGHT else QuantityType.UNIT,
    maxQty = if (this.weighted == true) this.maxOrderQuantity ?: 900 else this.maxOrderQuantity ?: 25,
    interval = if (this.weighted == true) this.interval?.toInt() ?: 100 else this.interval?.toInt() ?: 1,
    unit = this.unit
)

/**
 * Only the OUT and NONE badges mean out of stock. A null indicator has a null badgeId, which
 * equals neither, so it counts as in stock.
 */
internal fun checkIfProductInStock(inventoryIndicator: ProductTileDetails.InventoryIndicator?) =
    inventoryIndicator?.badgeId != ProductTileDetails.InventoryIndicator.InventoryBadgeType.OUT
            && inventoryIndicator?.badgeId != ProductTileDetails.InventoryIndicator.InventoryBadgeType.NONE

/**
 * Adds the quantity type's factor to qty, then clamps and rounds the result through
 * validateStepperQuantity.
 */
internal fun PricingUnitsUiState.addQuantityTo(qty: Int): Int {
    return when (this.quantityType) {
        QuantityType.UNIT, QuantityType.WEIGHT -> this.validateStepperQuantity(this.quantityType.factor + qty)
    }
}

/**
 * Subtracts the factor from qty. A result below zero is clamped to 0.
 */
internal fun PricingUnitsUiState.subtractQuantityTo(qty: Int): Int {
    return when (this.quantityType) {
        QuantityType.UNIT, QuantityType.WEIGHT -> this.validateStepperQuantity(qty - this.quantityType.factor)
    }
}

/**
 * For example, with a weighted item, maxQty 900 and interval 100: 950 is clamped to 900 and stays
 * 900; 250 becomes 250 - 50 = 200; -5 becomes 0.
 */
internal fun PricingUnitsUiState.validateStepperQuantity(quantity: Int): Int {
    val number = when {
        quantity < 0 -> 0
        quantity > this.maxQty -> this.maxQty
        else -> quantity
    }
    // Weighted quantities are rounded down to a multiple of the interval
    return if (this.quantityType == QuantityType.WEIGHT) (number - number % interval) else number
}

/**
 * Only the first selected swatch is checked. If it is not a COLOR chip, the result is null rather
 * than a later selected COLOR swatch.
 */
internal fun List<ProductDetailData.Swatch>.mapToColor(): String? {
    return this.firstOrNull { it.isSelected }?.takeIf { it.typeId == ProductDetailData.VariantChipType.COLOR }
        ?.actual
}

internal fun List<ProductDetailData.Swatch>.mapToSize(): String? {
    // When the first swatch is a COLOR chip, the size is the selected entry among that swatch's
    // nested swatches. Otherwise it is the first selected top-level swatch, but only if it is a
    // SIZE chip.
    return if (this.firstOrNull()?.typeId == ProductDetailData.VariantChipType.COLOR) {
        this.firstOrNull()?.swatches?.firstOrNull { it.isSelected }?.actual
    } else {
        this.firstOrNull { it.isSelected }?.takeIf { it.typeId == ProductDetailData.VariantChipType.SIZE }?.actual
    }
}
