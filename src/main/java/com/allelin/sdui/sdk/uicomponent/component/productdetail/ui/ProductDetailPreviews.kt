package com.allelin.sdui.sdk.uicomponent.component.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCard
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUi
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.FulfillmentData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToProductDetailUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui.Fulfillment
import com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui.ImageViewerUi
import com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui.InventoryDetails
import com.allelin.sdui.sdk.uicomponent.molecule.price.ProductPriceDetail
import com.allelin.sdui.sdk.uicomponent.molecule.productmessage.ui.ProductMessageBadgeGroup
import com.allelin.sdui.sdk.uicomponent.molecule.productmessage.ui.getMockProductMessageBadgeGroup
import com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui.ProductTitle
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.RatingBar
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUi

/**
 * Sample state for ProductDetailPreview, fed through mapToProductDetailUiState rather than built
 * as a ProductDetailUiState directly, so the preview also exercises that mapping. Most arguments
 * are named, but a bare null after regular in PricingDetail and the final bare false in
 * ProductDetails bind by position alone. Reordering or inserting constructor parameters in
 * ProductDetailData could silently move them onto another parameter of a compatible type without a
 * compile error. The swatch data nests a sizeSwatches list inside every colour swatch. It mixes
 * enabled and disabled entries at both levels, such as the whole Grey colour and several M sizes
 * with isEnable = false, so the chip selectors show both states.
 */
val productDetailMockData = ProductDetailData(
    uiState = "APPAREL",
    layout = "SQUARE",
    productDetails = ProductDetailData.ProductDetails(
        upc = "SDM041554071009",
        product = ProductDetailData.Product(
            name = "SuperStay Vinyl Ink Liquid Lipstick",
            description = "SuperStay Vinyl Ink delivers up to 16 hours of wear. This no budge liquid lipstick shakes up" +
                    "x the laws of long wear with high impact vinyl color that stays all day. Formula enriched with " +
                    "Vitamin E and aloe gives a comfortable feel. Simply shake, swipe and go",
            brandName = "Maybelline",
            images = listOf(
                ProductDetailData.ProductImage(
                    imageUrl = "https://images.cosmetics.example/bb-prod-product-image/041554071047/enfr/01/front/800/white.jpg",
                    altText = "This is the alt text.",
                    imageAssetId = "Headline",
                    caption = "Caption"
                ),
                ProductDetailData.ProductImage(
                    imageUrl = "https://images.cosmetics.example/bb-prod-product-image/041554071047/enfr/02/front/800/white.jpg",
                ),
                ProductDetailData.ProductImage(
                    imageUrl = "https://images.cosmetics.example/bb-prod-product-image/041554071047/en/04/front/800/white.jpg",
                    altText = "This is the alt text.",
                    imageAssetId = "Headline",
                    caption = "Caption"
                ),
                ProductDetailData.ProductImage(
                    imageUrl = "https://images.cosmetics.example/bb-prod-product-image/041554071047/enfr/01/front/800/white.jpg",
                    altText = "This is the alt text.",
                    imageAssetId = "Headline",
                    caption = "Caption"
                ),
                ProductDetailData.ProductImage(
                    imageUrl = "https://images.cosmetics.example/bb-prod-product-image/041554071047/enfr/02/front/800/white.jpg",
                )
            ),
            variantSize =  "4.2 ml",
            fnF =  null,
            id =  "041554071009",
            itemSize =  "EA",
            productMessageBadges = getMockProductMessageBadgeGroup(),
            isFavourite = true,
            enableMultiImageView = true,
        ),
        promotions =null,
        pricingDetail = ProductDetailData.PricingDetail(
            planCode = "PCO_MEMBER",
            regular = ProductDetailData.PriceItem(
                displayValue = "$18.99",
                numericValue = 18.99,
                keyWords = null,
                compositePriceLimitText = null,
                compositePriceTotalText = null,
                compositePrices2 = null,
                compositePriceQuatity = 1,
                compositePriceUnit = "EA"
            ),
            null,
            price  = ProductDetailData.PriceItem(
                displayValue =  "$16.99 Member Only",
                numericValue = 18.99,
                keyWords = null,
                compositePriceLimitText = null,
                compositePriceTotalText = null,
                compositePrices2 = null,
                compositePriceQuatity = 1,
                compositePriceUnit = "EA"
            ),
            compositePrices = listOf<ProductDetailData.PriceItem>(
                ProductDetailData.PriceItem(
                    displayValue = "$18",
                    numericValue = 18.00,
                    keyWords = null,
                    compositePriceLimitText = "min 2"
                ),
                ProductDetailData.PriceItem(
                    displayValue = "$16",
                    numericValue = 16.00,
                    keyWords = null,
                    compositePriceLimitText = "min 3"
                ),
            ),
            promotions =  listOf(
                ProductDetailData.PricingPromotion(
                    promotionType = "LOYALTY",
                    shortDescription = "Member Price",
                    title =  "Save $2.00",
                    subTitle =  "Offer ends Dec 30",
                ),
                ProductDetailData.PricingPromotion(
                    promotionType = "DEAL",
                    shortDescription =  "Sale",
                    title =  "Save $2.00",
                    subTitle =  "Offer ends Dec 30",
                ),
            ),
            loyaltySubTitle =  "735 PC Optimum points"
        ),
        pricingUnits = ProductTileDetails.PricingUnits(
            pricingUnit = "SOLD_BY_EACH",
            salesUnit = "EA",
            quantity = 1.0,
            min = 1,
            max = 6,
            isWeightedItem = false
        ),
        productBadge = ProductBadge(
            badgeType = "class6",
            imageUrl = null,
            productMessageCopy = "New"
        ),
        ratings =  ProductTileDetails.Ratings(
            averageRating = 4.0f,
            numberOfReviews =  3,
            numberOfRatings = 3,
            hasSiblings = 1
        ),
        merchandiseAssetData = InfoCardContainerData(
            headerGroupData = HeaderGroupData(
                imageData = null,
                imageData1 = null,
                headlineData = Headline(
                    text = "Offers for this product (2)",
                    alignment = "LEFT",
                    textStyle = "MEDIUM_03",
                    tagType = "H1"
                ),
                imageData2 = ImageData(
                    imageURL = "https://media.grocer.example/content/dam/b3_bil.jpg"
                ),
                imageData3 = ImageData(
                    imageURL = "https://media.grocer.example/content/dam/b2_bil.jpg"
                )
            ),
            layoutStyle = "Stack",
            infoCards = listOf(
                InfoCard(
                    imageData = null,
                    imageData1 = ImageData(
                        imageURL = "https://media.grocer.example/content/dam/b1_bil.jpg"
                    ),
                    headline = "20,000 Bonus Points",
                    description = "Get 20,000 PC Optimum Points when you spend $49 or more on participating products. " +
                            "Offer ends December 31, 2023 at 4PM EDT*",
                    disclaimer = "*While quantities last. We reserve the right to limit quantities to reasonable household use.",
                    ctaData = CallToAction(
                        CTALabel = "Shop all eligible products >",
                        CTAUrl = "/food/deli/deli-cheese/c/28202"
                    ),
                ),
                InfoCard(
                    imageData = null,
                    imageData1 = ImageData(
                        imageURL = "https://media.grocer.example/content/dam/b3_bil.jpg"
                    ),
                    headline = "20,000 More Bonus Points",
                    description = "Get 20,000 PC Optimum Points when you spend $149 or more on participating products.",
                    disclaimer = "*While quantities last.",
                    ctaData = CallToAction(
                        CTALabel = "Shop Now",
                        CTAUrl = "/food/deli/deli-cheese/c/28202"
                    ),
                )
            )
        ),
        inventory  = ProductDetailData.Inventory(
            status =  "LOW",
            description =  "Low Stock",
            quantity =  15,
        ),
        breadcrumbs =listOf<ProductDetailData.Breadcrumb>(
            ProductDetailData.Breadcrumb(
                name = "Makeup",
                url = "/makeup/c/60813",
            ),
            ProductDetailData.Breadcrumb(
                name = "Lips",
                url = "/makeup/lips/c/60841",
            ),
            ProductDetailData.Breadcrumb(
                name = "Lipstick",
                url = "/makeup/lips/lipstick/c/61044",
                id = "61044",
            ),
        ),
        isDynamicFulfillMentEnabled =  true,
        variants =  ProductDetailData.Variant(
            sizeChart  =  ProductDetailData.SizeChartUrl(
                chartSize = "chart",
                url = "sizeUrl"
            ),
            swatches =  listOf<ProductDetailData.Swatch>(
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "DN-O-W3MR040717009_EA",
                    productName = "Dark Navy",
                    productSize = "Blue",
                    swatchImageUrl = null,
                    swatchHexCode =  "#003265",
                    isFavourite =  true,
                    isEnable = true,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "DN-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "DN-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "DN-L-W3MR040717002_EA",
                            productName =  "L",
                            productSize = "L",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "DN-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "DN-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = false
                        ),
                    )
                ),
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "P-O-W3MR040717009_EA",
                    productName = "Pink",
                    productSize = "Pink",
                    swatchImageUrl =  null,
                    swatchHexCode =  "#FF60CE",
                    isFavourite =  false,
                    isEnable = true,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "P-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "P-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "P-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "P-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                    )
                ),
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "Y-O-W3MR040717009_EA",
                    productName = "Yellow",
                    productSize = "Yellow",
                    swatchImageUrl = null,
                    swatchHexCode =  "#FFF877",
                    isFavourite =  false,
                    isEnable = true,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "Y-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "Y-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "Y-L-W3MR040717002_EA",
                            productName =  "L",
                            productSize = "L",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "Y-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "Y-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                    )
                ),
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "G-O-W3MR040717009_EA",
                    productName = "Grey",
                    productSize = "Grey",
                    swatchImageUrl =  null,
                    swatchHexCode =  "#75746C",
                    isFavourite =  false,
                    isEnable = false,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "G-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "G-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "G-L-W3MR040717002_EA",
                            productName =  "L",
                            productSize = "L",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "G-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "G-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                    )
                ),
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "C-O-W3MR040717009_EA",
                    productName = "Cyan",
                    productSize = "Cyan",
                    swatchImageUrl = null,
                    swatchHexCode =  "#A8FFE9",
                    isFavourite =  false,
                    isEnable = true,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "C-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "C-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "C-L-W3MR040717002_EA",
                            productName =  "L",
                            productSize = "L",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "C-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "C-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                    )
                ),
                ProductDetailData.Swatch(
                    chipType =  ProductDetailData.VariantChipType.COLOR.chipType,
                    id =  "B-O-W3MR040717009_EA",
                    productName = "Black",
                    productSize = "Black",
                    swatchImageUrl =  null,
                    swatchHexCode =  "#000000",
                    isFavourite =  false,
                    isEnable = true,
                    sizeSwatches =  listOf(
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "B-S-W3MR040717009_EA",
                            productName =  "S",
                            productSize = "S",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "B-M-W3MR040717003_EA",
                            productName =  "M",
                            productSize = "M",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  true,
                            isEnable = false
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "B-L-W3MR040717002_EA",
                            productName =  "L",
                            productSize = "L",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "B-XL-W3MR040717024_EA",
                            productName =  "XL",
                            productSize = "XL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                        ProductDetailData.Swatch(
                            chipType =  ProductDetailData.VariantChipType.SIZE.chipType,
                            id =  "B-XXL-W3MR040717001_EA",
                            productName =  "XXL",
                            productSize = "XXL",
                            swatchImageUrl = null,
                            swatchHexCode =  null,
                            isFavourite =  false,
                            isEnable = true
                        ),
                    )
                ),
            )
        ),
        multiFunctionButtonData = ProductDetailData.MultiFunctionButtonData(
            multiFunctionButtonType =  "VIRTUAL_TRY_ON",
            multiFunctionData =  ProductDetailData.MultiFunctionButtonData.MultiFunctionData(
                multiFunctionModalData =  null,
                multiFunctionWebData =  null

            )
        ),
        fulfillment = FulfillmentData(
            fulfillmentDOS = HeaderGroupData(
                imageData = null,
                imageData1 = null,
                headlineData = Headline(
                    text = "Ways to get it",
                    alignment = null,
                    textStyle = "SMALL_04",
                    tagType = null
                ),
                imageData2 = null,
                imageData3 = null
            ),
            fulfillmentCards = listOf(
                FulfillmentData.FulfillmentCard(
                    title = "Buy online",
                    disclaimer = null,
                    iconData = ImageData(
                        imageURL = "https://cdn-icons-png.flaticon.com/512/3144/3144460.png"
                    ),
                    subLabel = null,
                    textStyle = "NONE",
                    textColor = "NONE",
                    icon = null,
                    label = "Free standard shipping on all orders over $50 before tax, excluding " +
                            "purchase of digital gift cards.",
                    ctaLabel = null,
                    merchandiseCalloutDisclaimerText = null,

                ),
                FulfillmentData.FulfillmentCard(
                    title = "Find in store",
                    disclaimer = null,
                    iconData = ImageData(
                        imageURL = "https://cdn-icons-png.flaticon.com/512/3144/3144460.png"
                    ),
                    subLabel = null,
                    textStyle = "SUCCESS",
                    textColor = "CHECK_CIRCLE",
                    icon = "4 in stock",
                    label = "at Bathurst & Lakeshore.",
                    ctaLabel = CallToAction(
                        CTALabel = "Change Store",
                        CTAUrl = ""
                    ),
                    merchandiseCalloutDisclaimerText = "Product price and/or offers displayed may or may " +
                            "not be available in store. In store availability is updated every 4 " +
                            "hours, and may vary."
                )
            )
        ),
        false
    )
)

@Preview
@Composable
public fun ProductDetailPreview() {
    // ProductDetailUi's own Column has no scroll modifier, so the host must supply scrolling.
    // Without this verticalScroll the lower sections would be cut off in the preview. Intents go
    // to a no-op lambda, so clicks in the preview change nothing.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ProductDetailUi(
            uiState = productDetailMockData.mapToProductDetailUiState(),
            onIntent = { }
        )
    }
}
