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
