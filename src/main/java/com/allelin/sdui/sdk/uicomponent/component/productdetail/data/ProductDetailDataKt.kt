/*
 * Turns ProductDetailData into the UI states for a product detail screen.
 * mapToProductDetailUiState is the entry point: it builds the analytics, title, image viewer,
 * variant selectors, inventory, price, promotion and fulfillment states, each from its own mapper.
 * For the price, mapToPriceUiState picks one of five layouts (tiered, multi, sale, limit,
 * default). Each layout fills a ProductPriceUiState with a main tag, an optional sub tag and up to
 * two info blocks. The member-only tag comes from the mopPriceTag getter, which builds a new
 * object on every read.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.atomic.MultiFunctionButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ProductAnalyticsUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.mapToInfoCardUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.PricingDetailVariant
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.PricingPromotion.Type
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.ProductDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui.FulfillmentCardUiState
import com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui.FulfillmentUiState
import com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui.ImageViewerUiState
import com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui.InventoryUiState
import com.allelin.sdui.sdk.uicomponent.molecule.price.PriceInfoUiState
import com.allelin.sdui.sdk.uicomponent.molecule.price.PriceTagUiState
import com.allelin.sdui.sdk.uicomponent.molecule.price.ProductPriceUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui.ProductTitleUiState
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUiState
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * True when any pricing promotion has type DEAL. A null promotion list gives false, and so does an
 * empty one, because any on an empty list is false.
 */
val ProductDetailData.hasSalePromotion: Boolean
    get() = productDetail.pricingDetail.pricingPromotions?.any {
        it.type == Type.DEAL
    } ?: false

/**
 * Null when there is no member-only price. Being a custom getter, it cannot be smart-cast, so
 * callers that check it for null still need `!!` when they read it again.
 */
val ProductDetailData.PricingDetail.mopPriceTag: PriceTagUiState?
    get() = memberOnlyPrice?.let {
        PriceTagUiState(
            style = PriceTagUiState.Style.MOP,
            price = PriceTagUiState.Price(
                displayPrice = it.displayPrice,
                leftDescriptor = it.leftDescriptor,
                rightDescriptor = it.rightDescriptor
            ),
            description = it.description
        )
    }

/**
 * Copies the card fields one to one. Of the mobile image only the url is kept, and a missing image
 * gives a null url.
 */
internal fun FulfillmentData.FulfillmentCard.mapToFulfillmentCardUiState(): FulfillmentCardUiState {
    return FulfillmentCardUiState(
        headline = headline,
        callToAction = callToAction,
        imageUrl = mobileImage?.url,
        fulfillmentStatus = fulfillmentStatus,
        fulfillmentIconStatus = fulfillmentIconStatus,
        statusText = statusText,
        standardText = standardText,
        additionalInfo = additionalInfo
    )
}

/**
 * The header group is optional. The cards are mapped in the same order as the source list.
 */
internal fun FulfillmentData.mapToFulfillmentUiState(): FulfillmentUiState {
    return FulfillmentUiState(
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        fulfillmentCards = fulfillmentCards.map { it.mapToFulfillmentCardUiState() }
    )
}

internal fun ProductDetailData.mapToImageViewerUiState(): ImageViewerUiState {
    return ImageViewerUiState(
        imageGalleryVariantId,
        productDetail.product.imageAssets,
        0,
        multiFunctionButtonUiState = mapToMultiFunctionButtonUiState()
    )
}

/**
 * Returns an indicator only when the badge type is something other than OK. An OK inventory gives
 * null, so no inventory state is shown.
 */
internal fun ProductDetailData.mapToInventoryUiState(): InventoryUiState? {
    return if (productDetail.inventory.type != ProductTileDetails.InventoryIndicator.InventoryBadgeType.OK) {
        InventoryUiState(
            indicatorId = productDetail.inventory.type,
            text = productDetail.inventory.text
        )
    } else {
        null
    }
}

internal fun ProductDetailData.mapToMultiFunctionButtonUiState(): MultiFunctionButtonUiState? {
    // Null when the product has no multi-function button. The variant id comes from
    // productDetail.multiFunctionButtonTypeId, not from the button itself.
    return productDetail.multiFunctionButton?.let {
        MultiFunctionButtonUiState(
            variantId = productDetail.multiFunctionButtonTypeId,
            data = it.data
        )
    }
}

internal fun ProductDetailData.mapToPriceUiState(): ProductPriceUiState {
    // Only the PCO_MEMBER variant counts as a member. This flag affects only the sale and default
    // layouts; tiered always passes false.
    val isMember =
        PricingDetailVariant.from(productDetail.pricingDetail.pricingDetailVariant) ==
                PricingDetailVariant.PCO_MEMBER

    return with(productDetail.pricingDetail) {
        // The first matching branch wins. With two deal prices and a was price, the tiered layout
        // is used and the was price is ignored. With one deal price, multi is used. An empty deal
        // list fails both size checks and falls through to the was-price check.
        when {
            dealPrices != null && dealPrices.size >= 2 -> {
                toTiered(dealPrices = dealPrices)
            }

            dealPrices != null && dealPrices.size == 1 -> {
                toMulti(dealPrices = dealPrices)
            }

            wasPrice != null -> {
                toSale(isMember = isMember)
            }

            // Reaching this branch means a DEAL promotion exists, which toLimit depends on to
            // avoid throwing.
            hasSalePromotion -> {
                toLimit()
            }

            else -> {
                // This path requires a regular price, since toDefault asserts it with `!!`.
                toDefault(isMember)
            }
        }
    }
}

/**
 * The first price is the member-only price when it exists and the regular price otherwise. The
 * second is the regular price when a member price exists and the was price otherwise. For example,
 * member 4.99 with regular 5.99 gives (4.99, 5.99), and regular 3.00 with was 4.00 gives (3.00,
 * 4.00). Promotion titles are joined with commas; a null promotion list gives null rather than an
 * empty string.
 */
private fun ProductDetailData.ProductDetails.mapToProductAnalyticsUiState(
    id: String = "",
    type: String = ""
) = ProductAnalyticsUiState(
    product.articleNumber,
    product.name,
    product.uom.orEmpty(),
    code,
    0,
    pricingDetail.pricingPromotions
        ?.filter { it.type == Type.LOYALTY }
        ?.joinToString(",") { it.title },
    pricingDetail.pricingPromotions?.joinToString(",") { it.title },
    if (pricingDetail.memberOnlyPrice == null) {
        pricingDetail.regularPrice?.displayPrice?.toPriceFloat()
    } else {
        pricingDetail.memberOnlyPrice.displayPrice.toPriceFloat()
    },
    if (pricingDetail.memberOnlyPrice != null) {
        pricingDetail.regularPrice?.displayPrice?.toPriceFloat()
    } else {
        pricingDetail.wasPrice?.displayPrice?.toPriceFloat()
    },
    product.brand ?: "",
    false,
    null,
    "",
    componentId = id,
    componentType = type
)

/**
 * The id and type are forwarded only to the analytics state, as componentId and componentType. The
 * color and size selectors come from the same helper with different chip types. Fulfillment is
 * null when the product has none.
 */
internal fun ProductDetailData.mapToProductDetailUiState(
    id: String = "",
    type: String = ""
) = ProductDetailUiState(
    productDetail.mapToProductAnalyticsUiState(id, type),
    mapToProductTitleUiState(),
    productRatingUiState = productDetail.ratings,
    productMessageData = productDetail.product.dietaryCallouts.orEmpty(),
    imageViewerUiState = mapToImageViewerUiState(),
    colorVariantSelectorUiState = productDetail.mapToVariantChipSelectorUiState(
        VariantChipType.COLOR
    ),
    sizeVariantSelectorUiState = productDetail.mapToVariantChipSelectorUiState(
        VariantChipType.SIZE
    ),
    inventoryUiState = mapToInventoryUiState(),
    priceState = mapToPriceUiState(),
    promotionUiState = mapToPromotionCardsUiState(),
    fulfillmentUiState = productDetail.fulfillment?.mapToFulfillmentUiState()
)

internal fun ProductDetailData.mapToProductTitleUiState() = ProductTitleUiState(
    product = productDetail.product,
    badge = productDetail.badge
)

/**
 * A container is always returned. When promotions are null, its header is null and its card list
 * is empty.
 */
internal fun ProductDetailData.mapToPromotionCardsUiState() = InfoCardContainerUiState(
    productDetail.promotions?.headerGroup?.mapToHeaderGroupDataUiState(),
    productDetail.promotions?.infoCards?.map { it.mapToInfoCardUiState() }.orEmpty()
)

/**
 * The loyalty promotion is looked up only when a member-only price exists. The same info block is
 * shown in both layouts.
 */
internal fun ProductDetailData.PricingDetail.toDefault(
    isMember: Boolean = false
): ProductPriceUiState {
    // Throws NullPointerException when no regular price is present. Both the default branch and
    // toTiered reach this line.
    val regularPrice = regularPrice!!

    val priceTag = PriceTagUiState(
        style = PriceTagUiState.Style.Default,
        price = PriceTagUiState.Price(
            displayPrice = regularPrice.displayPrice,
            leftDescriptor = regularPrice.leftDescriptor,
            rightDescriptor = regularPrice.rightDescriptor
        ),
        description = regularPrice.description
    )

    val loyaltyPromotion =
        if (mopPriceTag != null) {
            pricingPromotions?.firstOrNull { it.type == Type.LOYALTY }
        } else {
            null
        }

    // For members with a member-only price, that tag leads and the regular price drops to the sub
    // tag. Otherwise the regular price leads and the member tag, possibly null, becomes the sub
    // tag.
    return if (mopPriceTag != null && isMember) {
        ProductPriceUiState(
            priceTag = mopPriceTag!!,
            subPriceTag = priceTag,
            priceInfo = loyaltyPromotion?.toPriceInfo(),
            points = pcoBasePoints
        )
    } else {
        ProductPriceUiState(
            priceTag = priceTag,
            subPriceTag = mopPriceTag,
            priceInfo = loyaltyPromotion?.toPriceInfo(),
            points = pcoBasePoints
        )
    }
}

/**
 * A missing regular price gives an empty display string here, not an exception.
 */
internal fun ProductDetailData.PricingDetail.toLimit(): ProductPriceUiState {
    val priceTag = PriceTagUiState(
        style = PriceTagUiState.Style.Limit,
        price = PriceTagUiState.Price(
            displayPrice = regularPrice?.displayPrice.orEmpty(),
            leftDescriptor = regularPrice?.leftDescriptor,
            rightDescriptor = regularPrice?.rightDescriptor
        ),
        description = regularPrice?.description
    )

    // Throws if the list is null or holds no DEAL promotion. mapToPriceUiState calls this only
    // when hasSalePromotion is true, which rules out both cases.
    val dealPromotion = pricingPromotions?.first { it.type == Type.DEAL }!!

    // This is built directly rather than through toPriceInfo, so isMop is not set here.
    val promotionInfo = PriceInfoUiState(
        title = dealPromotion.title,
        subtitle = dealPromotion.subtitle,
        description = dealPromotion.details
    )

    return ProductPriceUiState(
        priceTag = priceTag,
        priceInfo = promotionInfo,
        points = pcoBasePoints
    )
}

/**
 * Membership is not considered in this layout. The regular price is the main price and the single
 * deal price is the secondary one. The deal promotion fills priceInfo, and the loyalty promotion
 * fills priceInfo2 only when a member-only price exists.
 */
internal fun ProductDetailData.PricingDetail.toMulti(
    dealPrices: List<ProductDetailData.PriceItem>
): ProductPriceUiState {
    val mopPromotion =
        if (mopPriceTag != null) {
            pricingPromotions?.firstOrNull { it.type == Type.LOYALTY }
        } else {
            null
        }

    val discountPromotion =
        pricingPromotions?.firstOrNull { it.type == Type.DEAL }

    // first() throws on an empty list; the caller passes this function exactly one item.
    val dealPrice = dealPrices.first()

    val priceTag = PriceTagUiState(
        style = PriceTagUiState.Style.Multi,
        price = PriceTagUiState.Price(
            displayPrice = regularPrice?.displayPrice.orEmpty(),
            leftDescriptor = regularPrice?.leftDescriptor,
            rightDescriptor = regularPrice?.rightDescriptor
        ),
        secondaryPrice = PriceTagUiState.Price(
            displayPrice = dealPrice.displayPrice,
            leftDescriptor = dealPrice.leftDescriptor,
            rightDescriptor = dealPrice.rightDescriptor
        ),
        description = regularPrice?.description
    )

    return ProductPriceUiState(
        priceTag = priceTag,
        subPriceTag = mopPriceTag,
        priceInfo = discountPromotion?.toPriceInfo(),
        priceInfo2 = mopPromotion?.toPriceInfo(),
        points = pcoBasePoints
    )
}

internal fun ProductDetailData.PricingPromotion.toPriceInfo(): PriceInfoUiState {
    return PriceInfoUiState(
        title = title,
        subtitle = subtitle,
        description = details,
        isMop = (type == Type.LOYALTY)
    )
}

/**
 * Shows the regular price with the was price as the secondary price. The `!!` relies on the caller
 * having checked that wasPrice is not null.
 */
internal fun ProductDetailData.PricingDetail.toSale(
    isMember: Boolean = false
): ProductPriceUiState {
    val priceTag = PriceTagUiState(
        style = PriceTagUiState.Style.Sale,
        price = PriceTagUiState.Price(
            displayPrice = regularPrice?.displayPrice.orEmpty(),
            leftDescriptor = regularPrice?.leftDescriptor,
            rightDescriptor = regularPrice?.rightDescriptor
        ),
        secondaryPrice = PriceTagUiState.Price(
            displayPrice = wasPrice!!.displayPrice
        ),
        description = regularPrice?.description
    )

    val promotionInfo =
        pricingPromotions?.firstOrNull { it.type == Type.DEAL }

    val mopInfo =
        if (mopPriceTag != null) {
            pricingPromotions?.firstOrNull { it.type == Type.LOYALTY }
        } else {
            null
        }

    return if (mopPriceTag != null && isMember) {
        // Member pricing leads, so the loyalty info takes the main slot
        ProductPriceUiState(
            priceTag = mopPriceTag!!,
            subPriceTag = priceTag,
            priceInfo2 = promotionInfo?.toPriceInfo(),
            priceInfo = mopInfo?.toPriceInfo(),
            points = pcoBasePoints
        )
    } else {
        // Without member pricing in the lead, the deal promotion takes the main info slot and
        // loyalty info moves to the second slot.
        ProductPriceUiState(
            priceTag = priceTag,
            subPriceTag = mopPriceTag,
            priceInfo2 = mopInfo?.toPriceInfo(),
            priceInfo = promotionInfo?.toPriceInfo(),
            points = pcoBasePoints
        )
    }
}

/**
 * Reuses the non-member default layout and adds the deal descriptions, so it also requires a
 * regular price. Items without a description are dropped: three deal prices, one with a null
 * description, give two deal strings.
 */
internal fun ProductDetailData.PricingDetail.toTiered(
    dealPrices: List<ProductDetailData.PriceItem>
): ProductPriceUiState {
    return toDefault(false).copy(
        deals = dealPrices.mapNotNull { it.description }
    )
}
