package com.allelin.sdui.sdk.uicomponent.molecule.price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToPriceUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

/**
 * Stacks the pricing block top to bottom: primary tag, optional sub tag, each deal line, up to two
 * promotion rows, then the points line. Each optional part brings its own gap above it, so an
 * absent part leaves no empty space. For a state with a sub tag, two deals and only priceInfo, the
 * gaps are elementSmall, elementSmall, elementSmall, then elementLarge.
 */
@Composable
fun ProductPriceDetail(
    modifier: Modifier = Modifier,
    uiState: ProductPriceUiState,
) {
    // Theme values are read once here and shared by every child below.
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The primary tag is always drawn; isPrimary = true is what sets it apart from the sub tag
        // drawn with false below.
        PriceTag(
            modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_TAG),
            priceTag = uiState.priceTag,
            isPrimary = true,
        )

        // The spacer sits inside let so it appears only when a sub tag exists.
        uiState.subPriceTag?.let {
            Spacer(Modifier.height(spacing.elementSmall))
            PriceTag(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_SUB_TAG),
                priceTag = it,
                isPrimary = false,
            )
        }

        if (uiState.deals.isNotEmpty()) {
            // Every deal gets its own elementSmall gap, the first included, so deals stay apart
            // from whichever tag came before. An empty list draws nothing.
            uiState.deals.forEach { deal ->
                Spacer(Modifier.height(spacing.elementSmall))
                Text(
                    text = deal,
                    modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_DESCRIPTION),
                    color = color.textSale,
                    style = typography.priceDescriptor,
                )
            }
        }

        // The first promotion gets the widest gap (elementLarge). If only priceInfo2 is set, its
        // row gets just elementMedium above it.
        uiState.priceInfo?.let { promotion ->
            Spacer(Modifier.height(spacing.elementLarge))
            PriceInfo(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_PROMOTION_1),
                priceInfo = promotion,
            )
        }

        // Shown independently of priceInfo; the smaller gap keeps it close to the first promotion
        // when both exist.
        uiState.priceInfo2?.let { promotion2 ->
            Spacer(Modifier.height(spacing.elementMedium))
            PriceInfo(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_PROMOTION_2),
                priceInfo = promotion2,
            )
        }

        // Top padding takes the place of a spacer. Because it lives in the text's modifier, the
        // gap disappears with the text when points is null.
        uiState.points?.let { points ->
            Text(
                text = points,
                modifier = Modifier.padding(top = spacing.contentMedium),
                color = color.textDeal,
                style = typography.pcoBasePointsText,
            )
        }
    }
}

/**
 * Each preview builds raw ProductDetailData and runs it through mapToPriceUiState, so the previews
 * render the real mapping rather than a hand-made ProductPriceUiState.
 */
@Preview
@Composable
private fun HitOfTheMonthMemberPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceType = "PCO_MEMBER",
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                    primaryDescription = "Non-members",
                    secondaryDescription = "Limit 6, after limit $23.49",
                ),
                pcoPrice = mopPriceItem.copy(
                    secondaryDescription = "Limit 6, after limit $21.49",
                ),
                loyaltyPromotions = listOf(
                    mopPricingPromotion,
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Same data as HitOfTheMonthMemberPreview minus priceType, to compare the two renderings side by
 * side.
 */
@Preview
@Composable
private fun HitOfTheMonthPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                    primaryDescription = "Non-members",
                    secondaryDescription = "Limit 6, after limit $23.49",
                ),
                pcoPrice = mopPriceItem.copy(
                    secondaryDescription = "Limit 6, after limit $21.49",
                ),
                loyaltyPromotions = listOf(
                    mopPricingPromotion,
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * No pcoPrice here, and a single DEAL promotion as the only loyalty entry.
 */
@Preview
@Composable
private fun LimitPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                    secondaryDescription = "Limit 6, after limit $23.49",
                ),
                loyaltyPromotions = listOf(
                    ProductDetailData.PricingPromotion(
                        type = "DEAL",
                        primaryDescription = "Limit",
                        description = "Save $5.00",
                        secondaryDescription = "Offer ends April 18 at 11:59pm EDT*.",
                    ),
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Mixes a PriceItem promotion with a DEAL and a LOYALTY promotion in one state.
 */
@Preview
@Composable
private fun MultiPreview() {
    val priceInfo = ProductDetailData.PriceItem(
        priceTag = "$18.99",
        prefix = "About",
    )
    val promotion = ProductDetailData.PricingPromotion(
        type = "DEAL",
        primaryDescription = "Multi",
        description = "$17.99 min 2",
        secondaryDescription = "Offer ends Nov 11 at 4:00am EST*",
    )
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = priceInfo,
                pcoPrice = mopPriceItem,
                promotions = listOf(
                    ProductDetailData.PriceItem(
                        priceTag = "$17.99",
                        primaryDescription = "min 2",
                    ),
                ),
                loyaltyPromotions = listOf(
                    promotion,
                    mopPricingPromotion,
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Member price type with pointsEarned set, so the points line is exercised.
 */
@Preview
@Composable
private fun RegularMopPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceType = "PCO_MEMBER",
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                    primaryDescription = "Non-members",
                ),
                pcoPrice = mopPriceItem,
                loyaltyPromotions = listOf(
                    mopPricingPromotion,
                ),
                pointsEarned = "735 PC Optimum points",
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * No priceType and no pointsEarned, but a prefix on the main price.
 */
@Preview
@Composable
private fun RegularPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                    prefix = "About",
                    primaryDescription = "Non-members",
                ),
                pcoPrice = mopPriceItem,
                loyaltyPromotions = listOf(
                    mopPricingPromotion,
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * priceInfoAdditional carries a second price alongside priceInfo.
 */
@Preview
@Composable
fun SaleDescriptionPreview() {
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = ProductDetailData.PriceItem(
                    priceTag = "$16.99",
                    prefix = "About",
                    primaryDescription = "Text",
                ),
                priceInfoAdditional = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                ),
                loyaltyPromotions = listOf(
                    ProductDetailData.PricingPromotion(
                        type = "DEAL",
                        primaryDescription = "Sale",
                        description = "Save $1.00",
                        secondaryDescription = "Offer ends Nov 11 at 4:00am EST*",
                    ),
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Differs from SalePreview by the PCO_MEMBER price type and the prefix and description on the main
 * price.
 */
@Preview
@Composable
private fun SaleMopPreview() {
    val priceInfo = ProductDetailData.PriceItem(
        priceTag = "$17.99",
        prefix = "About",
        primaryDescription = "Text",
    )
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceType = "PCO_MEMBER",
                priceInfo = priceInfo,
                priceInfoAdditional = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                ),
                pcoPrice = mopPriceItem,
                loyaltyPromotions = listOf(
                    ProductDetailData.PricingPromotion(
                        type = "DEAL",
                        primaryDescription = "Sale",
                        description = "Save $1.00",
                        secondaryDescription = "Offer ends Nov 11 at 4:00am EST*",
                    ),
                    mopPricingPromotion,
                ),
                pointsEarned = "735 PC Optimum points",
            ),
        ).mapToPriceUiState(),
    )
}

@Preview
@Composable
fun SalePreview() {
    val priceInfo = ProductDetailData.PriceItem(
        priceTag = "$17.99",
    )
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = priceInfo,
                priceInfoAdditional = ProductDetailData.PriceItem(
                    priceTag = "$18.99",
                ),
                pcoPrice = mopPriceItem,
                loyaltyPromotions = listOf(
                    ProductDetailData.PricingPromotion(
                        type = "DEAL",
                        primaryDescription = "Sale",
                        description = "Save $1.00",
                        secondaryDescription = "Offer ends Nov 11 at 4:00am EST*",
                    ),
                    mopPricingPromotion,
                ),
                pointsEarned = "735 PC Optimum points",
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Each promotion has only a secondaryDescription and no priceTag.
 */
@Preview
@Composable
private fun TieredPreview() {
    val priceInfo = ProductDetailData.PriceItem(
        priceTag = "$23.99",
    )
    ProductPriceDetail(
        uiState = pdpData(
            pricingDetail = ProductDetailData.PricingDetail(
                priceInfo = priceInfo,
                promotions = listOf(
                    ProductDetailData.PriceItem(
                        secondaryDescription = "Buy 2, get 20% off ($23.20 each)",
                    ),
                    ProductDetailData.PriceItem(
                        secondaryDescription = "Buy 3, get 20% off ($20.30 each)",
                    ),
                    ProductDetailData.PriceItem(
                        secondaryDescription = "Buy 4 or more, get 40% off ($17.40 each)",
                    ),
                ),
            ),
        ).mapToPriceUiState(),
    )
}

/**
 * Only pricingDetail is set; every other ProductDetailData field keeps its default.
 */
private fun pdpData(pricingDetail: ProductDetailData.PricingDetail) =
    ProductDetailData(
        products = ProductDetailData.ProductDetails(
            pricingDetail = pricingDetail,
        ),
    )

/**
 * Shared by several previews. Those needing a different secondaryDescription call copy, which
 * returns a new item and leaves this one unchanged.
 */
private val mopPriceItem = ProductDetailData.PriceItem(
    priceTag = "$16.99",
    primaryDescription = "Member Price",
)

/**
 * Shared LOYALTY entry appended to several previews' loyaltyPromotions.
 */
private val mopPricingPromotion = ProductDetailData.PricingPromotion(
    type = "LOYALTY",
    primaryDescription = "Member Price",
    description = "Save $2.00",
    secondaryDescription = "Offer ends Nov 11 at 4:00am EST*",
)
