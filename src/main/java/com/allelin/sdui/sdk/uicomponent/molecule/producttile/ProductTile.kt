/*
 * Renders one product tile in Compose from a ProductTileUiState and reports taps and tracking back
 * through an onIntent callback instead of acting on them itself. ProductTile chooses between a
 * plain fixed-width Surface and an AdViewListItem wrapper for sponsored tiles, then passes the
 * state to Display. Display stacks the image, the optional explore-more button, the badge,
 * pricing, description, rating, the deal and fulfillment block and the sponsored banner, and
 * overlays the add-to-cart button and inventory badge at the top end. Each smaller composable
 * reads its own LdThemeV2 tokens and decides from null or blank inputs whether to draw anything. A
 * second Pricing overload renders a ProductTileDetails.Pricing directly, and the file also holds
 * preview functions and sample ProductTileDetails values.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.typography.convertToSpanStyle
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.atomic.LdInventoryBadge
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.atomic.MultiFunctionButton
import com.allelin.sdui.sdk.uicomponent.atomic.MultiFunctionButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.atcbutton.AddToCartButton
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ExploreMore
import com.allelin.sdui.sdk.uicomponent.data.IconAsset
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.RatingBar
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.StepSize
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank
import java.lang.ref.WeakReference

/**
 * Line limits passed as maxLines to Text in this file; where a call also sets
 * TextOverflow.Ellipsis, text past the limit ends in an ellipsis. Description uses MaxBrandLines,
 * MaxTitleLines and MaxSubTitleLines. The single-line price, member price and pcoDeal texts use
 * MaxDefaultLines.
 */
const val MaxBrandLines = 1
const val MaxTitleLines = 3
const val MaxSubTitleLines = 1
const val MiniTileMaxTitleLines = 2
const val MaxDealLines = 2
const val MaxDefaultLines = 1

/**
 * Entry point for one tile. A tile counts as regular only when neither isComplementarySponsored
 * nor isSpotlightSponsored is set, and either flag routes it through AdViewListItem. Both branches
 * draw the same content lambda. They differ only in which element receives the caller's modifier
 * and the fixed tile width.
 */
@Composable
fun ProductTile(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colorToken = LdThemeV2.color
    val elevationToken = LdThemeV2.elevation
    val borderWidthToken = LdThemeV2.borderWidth
    val borderRadiusToken = LdThemeV2.radius
    // The application context is captured here and used only to build the tile's accessibility
    // description inside the content lambda.
    val context = LocalContext.current.applicationContext
    // The Activity goes into a WeakReference, so the click lambda that carries it into
    // GotoPdpIntent does not hold it strongly. It stays null whenever LocalContext is not an
    // Activity, so whatever handles GotoPdpIntent receives a possibly null reference. It is
    // rebuilt on every recomposition rather than remembered.
    var activity: WeakReference<Activity>? = null
    if (LocalContext.current is Activity) {
        activity = WeakReference(LocalContext.current as Activity)
    }
    // The body is a lambda so the same tile can be invoked directly or handed to AdViewListItem as
    // trailing content. For sponsored tiles the caller's modifier is already applied to
    // AdViewListItem, so the chain inside starts from a fresh Modifier and the caller's modifier
    // is not applied twice.
    val content: @Composable () -> Unit = {
        val semanticsModifier =
            (if (!uiState.isComplementarySponsored && !uiState.isSpotlightSponsored) modifier else Modifier)
                .testTag(TestTag.PRODUCT_TILE)
                .wrapContentHeight()
                .semantics(mergeDescendants = true) {
                    // mergeDescendants folds the children into one accessibility node whose
                    // description comes from toContentDescription. The children below mostly call
                    // clearAndSetSemantics, which keeps their own text out of that node, so a
                    // screen reader reads the tile as one item carrying this description.
                    contentDescription = uiState.toContentDescription(context)
                }
        // Regular tiles get a fixed width; sponsored tiles are sized by the ad container
        val tileModifier =
            if (!uiState.isComplementarySponsored && !uiState.isSpotlightSponsored) {
                semanticsModifier.width(dimensionResource(R.dimen.product_tile_width))
            } else {
                semanticsModifier
            }
        Surface(
            modifier =
                tileModifier
                    .clip(borderRadiusToken.productTileBorderRadius)
                    .clickable(
                        onClickLabel = stringResource(R.string.product_tile_accessibility_show_details),
                        onClick = {
                            onIntent.invoke(
                                ProductTileCollectionViewModel.Intent.GotoPdpIntent(
                                    activity = activity,
                                    productId = uiState.productId,
                                    sourcePage = uiState.sourcePage,
                                ),
                            )
                        },
                    ),
            shape = borderRadiusToken.productTileBorderRadius,
            color = colorToken.backgroundDefault,
            border =
                BorderStroke(
                    if (uiState.isComplementarySponsored) {
                        // Only complementary sponsored tiles get a visible frame:
                        // productTileFrameBorder width in the borderSponsored colour. Every other
                        // tile, spotlight sponsored included, gets borderWidthNone in paletteNone,
                        // so the Surface keeps the same border structure without a visible line.
                        borderWidthToken.productTileFrameBorder
                    } else {
                        borderWidthToken.borderWidthNone
                    },
                    if (uiState.isComplementarySponsored) {
                        colorToken.borderSponsored
                    } else {
                        colorToken.paletteNone
                    },
                ),
            elevation = elevationToken.elevation00dp,
        ) {
            // Display receives the same onIntent as the tile. A tap on the Surface that no inner
            // clickable handles sends GotoPdpIntent with the product id, the source page and the
            // weak Activity reference captured above.
            Display(uiState, onIntent)
        }
    }
    // Example: isSpotlightSponsored true with isComplementarySponsored false takes the else
    // branch. The tile is wrapped in AdViewListItem and gets its width there, but it draws no
    // sponsored border and, as SponsoredBanner shows, no banner.
    if (!uiState.isComplementarySponsored && !uiState.isSpotlightSponsored) {
        content()
    } else {
        // The wrapper gets the caller's modifier plus the fixed product_tile_width and the product
        // id and onIntent. Each tracking callback builds its TrackAnalyticsIntent from
        // toProductTileAnalyticsData only when invoked, using the uiState captured by this
        // composition. AdViewListItem decides when the one-pixel and half-view callbacks fire.
        AdViewListItem(
            modifier =
                modifier
                    .width(dimensionResource(R.dimen.product_tile_width))
                    .wrapContentHeight(),
            productId = uiState.productId,
            onIntent = onIntent,
            trackOnePixelEvent = {
                onIntent.invoke(
                    ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                        ProductTileAnalytics.AD_ONE_PIXEL_VIEW,
                        uiState.toProductTileAnalyticsData(),
                    ),
                )
            },
            trackAdViewEventWithDelay = {
                onIntent.invoke(
                    ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                        ProductTileAnalytics.HALF_AD_VIEW,
                        uiState.toProductTileAnalyticsData(),
                    ),
                )
            },
        ) {
            content()
        }
    }
}

/**
 * Wraps AddToCartButton and adds the ATC test tag. Its onIntent accepts only
 * ProductTileCollectionViewModel.Intent. Display passes a (UiIntent) -> Unit here, which is
 * allowed because function types are contravariant in their parameter, so every intent the button
 * emits reaches the tile's handler.
 */
@Composable
fun AtcButton(
    uiState: ProductTileUiState,
    onIntent: (ProductTileCollectionViewModel.Intent) -> Unit,
) {
    AddToCartButton(
        modifier =
            Modifier
                .testTag(TestTag.PRODUCT_TILE_ATC_BUTTON),
        uiState = uiState,
        onIntent = onIntent,
    )
}

/**
 * Lays out the tile's inner content. The outer Box has two children: the stacked content Column,
 * and a full-width Column aligned TopEnd that is placed after it. Because it is placed later, the
 * add-to-cart button and inventory badge draw on top of the image area rather than taking their
 * own row.
 */
@Composable
fun Display(
    uiState: ProductTileUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacingToken = LdThemeV2.spacing
    // The keyed remember returns productImage itself and recomputes whenever productImage changes,
    // so imageUrl always matches the current state.
    val imageUrl = remember(uiState.productImage) { uiState.productImage }

    Box {
        Column {
            Column {
                // This inner Box lets the explore-more button overlay the bottom-start corner of
                // the image column instead of adding a row beneath it.
                Box {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val imageSize = dimensionResource(R.dimen.product_tile_image_size)
                        // remember without keys builds this modifier on first composition and
                        // keeps it afterwards. imageSize and productTilePadding are therefore read
                        // only at that point, and the same modifier instance is passed to
                        // LoadAndRenderImage on each recomposition.
                        val imageModifier by remember {
                            mutableStateOf(
                                Modifier
                                    .testTag(TestTag.PRODUCT_TILE_IMAGE)
                                    .padding(spacingToken.productTilePadding)
                                    .size(imageSize),
                            )
                        }
                        LoadAndRenderImage(imageUrl, imageModifier, displayLoadingShimmer = true)
                    }
                    // The button is drawn whenever exploreMore is present. If exploreMore has a
                    // null url, the button still appears, but its click sends nothing because of
                    // the let below.
                    if (uiState.exploreMore != null) {
                        Column(modifier = Modifier.align(Alignment.BottomStart)) {
                            MultiFunctionButton(
                                uiState =
                                    MultiFunctionButtonUiState(
                                        ProductDetailData.MultiFunctionButtonType.EXPLORE_MORE,
                                    ),
                            ) {
                                // Order on click: the deeplink intent goes out first and the
                                // EXPLORE_MORE analytics intent second. Both are sent only when
                                // url is non-null, and both carry the same tile through
                                // toProductTileAnalyticsData.
                                uiState.exploreMore.url?.let {
                                    onIntent.invoke(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(it))
                                    onIntent.invoke(
                                        ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                                            ProductTileAnalytics.EXPLORE_MORE,
                                            uiState.toProductTileAnalyticsData(),
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                // Start, end and bottom padding with no top padding, because the image above
                // already has productTilePadding on every side. Adding top padding here would
                // double the gap between the image and the badge.
                Column(
                    modifier =
                        Modifier.padding(
                            start = spacingToken.productTilePadding,
                            end = spacingToken.productTilePadding,
                            bottom = spacingToken.productTilePadding,
                        ),
                ) {
                    // Sections run top to bottom: badge, pricing, description, rating, then the
                    // deal and fulfillment block. Description and DealPcoFulfillment return early
                    // when they have nothing to show, but ProductBadge always keeps its slot, so
                    // pricing starts at the same height on every tile.
                    ProductBadge(uiState.productBadge)
                    // Uses the PricingTileUiState overload with its defaults: Start alignment and
                    // isCartTile false, which gives the full-size price styles and the accent
                    // colours.
                    Pricing(uiState = uiState.pricingTileUiState)
                    // packageSizing is passed as Description's subtitle, the single line drawn
                    // under the title.
                    Description(
                        brand = uiState.brand,
                        productTitle = uiState.title,
                        productSubTitle = uiState.packageSizing,
                    )
                    // RatingBar is added only when ratings are present. It uses StepSize.HALF, and
                    // its top padding spaces it from the description.
                    if (uiState.ratings != null) {
                        RatingBar(
                            modifier = Modifier.padding(top = spacingToken.elementSmall),
                            ratings = uiState.ratings,
                            stepSize = StepSize.HALF,
                        )
                    }
                    DealPcoFulfillment(
                        deal = uiState.deal,
                        pcoDeal = uiState.pcoDeal,
                        offerType = uiState.offerType,
                    )
                }
            }
            // The banner is outside the padded column, so its sponsored background spans the
            // tile's full width. It is also the last child, so it sits at the bottom under the
            // deal block.
            SponsoredBanner(
                isComplementarySponsored = uiState.isComplementarySponsored,
                complementarySponsoredText = uiState.complementarySponsoredBadgeText,
            )
        }
        // The modifier fills the width so that Alignment.End on the Column pushes the button and
        // badge to the right edge of the tile.
        val atcModifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
        Column(
            modifier =
                if (uiState.isComplementarySponsored) {
                    // Only complementary sponsored tiles, the ones with a visible border, inset
                    // the button by spacingSp01 from the top and end. Other tiles place it flush
                    // at the corner.
                    atcModifier.padding(top = spacingToken.spacingSp01, end = spacingToken.spacingSp01)
                } else {
                    atcModifier
                },
            horizontalAlignment = Alignment.End,
        ) {
            // The inventory badge is stacked directly under the button in the same end-aligned
            // column, so both stay at the top-right of the tile.
            AtcButton(uiState = uiState, onIntent = onIntent)
            InventoryBadge(inventoryIndicator = uiState.inventoryIndicator)
        }
    }
}

/**
 * All four previews pass a default ProductTileUiState and an onIntent that ignores every intent.
 * Three wrap the tile in ThemeV2 with the PCX theme type, and ProductTileSdmPreview uses SDM, so
 * the theme type is the only difference among them.
 */
@Composable
@Preview
fun SingleProductTilePreview1() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductTile(
            uiState = ProductTileUiState(),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun ProductTilePreview1() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductTile(
            uiState = ProductTileUiState(),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun ProductTilePreview2() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        ProductTile(
            uiState = ProductTileUiState(),
            onIntent = {},
        )
    }
}

@Composable
@Preview
fun ProductTileSdmPreview() {
    // Same default state as the PCX previews, rendered with the SDM theme type to compare token
    // values between the two themes.
    ThemeV2(LdThemeV2.ThemeType.SDM) {
        ProductTile(
            uiState = ProductTileUiState(),
            onIntent = {},
        )
    }
}

// Dummy Data

val product1 =
    ProductTileDetails(
        link = "",
        productId = "xyz1",
        articleNumber = "xyz1",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url =
                        "https://assets.store.example/products/20308197001/" +
                            "b2/en/front/20308197001_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Coca-Cola",
        title = "Cola",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "5.99",
                displayPrice = "$5.99",
            ),
        deal =
            ProductTileDetails.Deal(
                text = "$5.00 MIN 2",
                type = "MULTI",
            ),
        offerType = "MP",
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
                text = "SPONSORED",
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "OK",
                text = "+ More options",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        productVariant = "Black:S",
        isSpotlightSponsored = true,
        exploreMore =
            ExploreMore(
                url = "app.example://show-modal",
            ),
    )

/**
 * product2 sets ratings and a LIMIT deal, leaves pcoDeal null and gives a NEW badge and a LOW
 * inventory indicator. Its ImageAsset sets only altText and url, so the other size fields take
 * their constructor defaults.
 */
val product2 =
    ProductTileDetails(
        link = "",
        productId = "xyz2",
        articleNumber = "xyz2",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url =
                        "https://assets.store.example/products/20318694002/" +
                            "b2/en/front/20318694002_front_a06_@2.png",
                ),
            ),
        brand = "Coca-Cola",
        title = "Soda",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "5.99",
                displayPrice = "$5.99",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Limit 4, after limit $6.49",
                type = "LIMIT",
            ),
        pcoDeal = null,
        productBadge =
            ProductBadge(text = "NEW"),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "Low Stock",
            ),
        offerType = "MP",
        productVariant = "Black:S",
        ratings =
            ProductTileDetails.Ratings(
                averageRating = 4.5f,
                ratingCount = 2,
            ),
    )

/**
 * product3 pairs displayPrice with a wasPrice, the case the ProductTileDetails.Pricing overload
 * colours with textSale. It also has a SALE deal, a non-null pcoDeal and an OUT inventory
 * indicator.
 */
val product3 =
    ProductTileDetails(
        link = "",
        productId = "xyz3",
        articleNumber = "xyz3",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url =
                        "https://assets.store.example/products/20316026002/" +
                            "b2/en/front/20316026002_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Coca-Cola",
        title = "Bottle",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "7.77",
                wasPrice = "$8.77",
                displayPrice = "$7.77",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00",
                type = "SALE",
            ),
        productBadge =
            ProductBadge(
                text = "PREVIOUS",
            ),
        pcoDeal = "+10,000 pts",
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "OUT",
                text = "Out of stock",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )
/**
 * product4 uses offerType "OG" with a null productBadge, a null inventoryIndicator and a null
 * pcoDeal. It sets an exploreMore url while isSpotlightSponsored is explicitly false.
 */
val product4 =
    ProductTileDetails(
        link = "",
        productId = "xyz4",
        articleNumber = "xyz4",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url =
                        "https://assets.store.example/products/20308197003/" +
                            "b2/en/front/20308197003_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Coca-Cola",
        title = "Diet Coke Cans",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Special offer",
                type = "DEAL",
            ),
        pcoDeal = null,
        productBadge = null,
        inventoryIndicator = null,
        offerType = "OG",
        productVariant = "Black:S",
        isSpotlightSponsored = false,
        exploreMore =
            ExploreMore(
                url = "app.example://show-modal",
            ),
    )

/**
 * product5 carries both displayPrice and mopDisplayPrice, so the ProductTileDetails.Pricing
 * overload would draw the member price as a second line. Its ProductBadge is constructed with no
 * arguments.
 */
val product5 =
    ProductTileDetails(
        link = "",
        productId = "xyz5",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "14.00",
                wasPrice = "$28.00",
                displayPrice = "$18.00 Non-Members",
                mopDisplayPrice = "$14.00 Member Price",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $10.00",
                type = "SALE",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

/**
 * productOneP01 reuses every field of product5 through copy, changing only the two ids and setting
 * isComplementarySponsored. productOneP02 and productOneP03 copy productOneP01 again with new ids,
 * so all three are complementary sponsored.
 */
val productOneP01 =
    product5.copy(
        productId = "xyzOneP01",
        articleNumber = "xyzOneP01",
        isComplementarySponsored = true,
    )
/**
 * Only the ids change from productOneP01, so this item keeps isComplementarySponsored true.
 */
val productOneP02 =
    productOneP01.copy(
        productId = "xyzOneP02",
        articleNumber = "xyzOneP02",
    )
val productOneP03 =
    productOneP01.copy(
        productId = "xyzOneP03",
        articleNumber = "xyzOneP03",
    )

/**
 * emptyItem puts the same marker string in all four image URL fields. It leaves brand and
 * productVariant null, gives title, packageSizing and the price texts no characters, and sets no
 * deal, pcoDeal, badge or inventory indicator.
 */
val emptyItem =
    ProductTileDetails(
        link = "",
        productId = "xyz6",
        articleNumber = "xyz6",
        productImage =
            listOf(
                ImageAsset(
                    url = "ONLY_DISPLAY_LOADING_SHIMMER",
                    smallUrl = "ONLY_DISPLAY_LOADING_SHIMMER",
                    mediumUrl = "ONLY_DISPLAY_LOADING_SHIMMER",
                    largeUrl = "ONLY_DISPLAY_LOADING_SHIMMER",
                ),
            ),
        brand = null,
        title = "",
        packageSizing = "",
        pricing =
            ProductTileDetails.Pricing(
                price = "",
                wasPrice = null,
                displayPrice = "",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal = null,
        pcoDeal = null,
        productBadge = null,
        inventoryIndicator = null,
        offerType = "OG",
        productVariant = null,
    )

/**
 * product6 through product16 match each other in every field except productId, which runs from
 * xyz8 to xyz18. articleNumber stays "xyz5" in all of them, and each has a MULTI deal, a pcoDeal
 * and a LOW inventory indicator.
 */
val product6 =
    ProductTileDetails(
        link = "",
        productId = "xyz8",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product7 =
    ProductTileDetails(
        link = "",
        productId = "xyz9",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product8 =
    ProductTileDetails(
        link = "",
        productId = "xyz10",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product9 =
    ProductTileDetails(
        link = "",
        productId = "xyz11",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product10 =
    ProductTileDetails(
        link = "",
        productId = "xyz12",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product11 =
    ProductTileDetails(
        link = "",
        productId = "xyz13",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product12 =
    ProductTileDetails(
        link = "",
        productId = "xyz14",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product13 =
    ProductTileDetails(
        link = "",
        productId = "xyz15",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product14 =
    ProductTileDetails(
        link = "",
        productId = "xyz16",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product15 =
    ProductTileDetails(
        link = "",
        productId = "xyz17",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

val product16 =
    ProductTileDetails(
        link = "",
        productId = "xyz18",
        articleNumber = "xyz5",
        productImage =
            listOf(
                ImageAsset(
                    url =
                        "https://assets.store.example/products/20307569004/" +
                            "b2/en/front/20307569004_front_a06_@2.png",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Canada Dry",
        title = "Ginger Ale, 12 Pack",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "120.00",
                wasPrice = null,
                displayPrice = "about $120.00",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Save $1.00 when you buy three",
                type = "MULTI",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),
        offerType = "MP",
        productVariant = "Black:S",
    )

/**
 * completelyFullItem fills every optional section at once: wasPrice and mopDisplayPrice, a LIMIT
 * deal, pcoDeal, a badge, an inventory indicator and ratings. offerType is "MP", so the
 * fulfillment image would also apply.
 */
val completelyFullItem =
    ProductTileDetails(
        link = "",
        productId = "xyz7",
        articleNumber = "xyz7",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    url = "",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "President's Choice",
        title = "Organic Bananas Bunch",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "1.50",
                wasPrice = "$1.79",
                displayPrice = "$1.50 Non-Members",
                mopDisplayPrice = "$1.25 Member price",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Limit 6, after limit $2.00",
                type = "LIMIT",
            ),
        pcoDeal = "PC Optimum Offer",
        productBadge =
            ProductBadge(
            ),
        inventoryIndicator =
            ProductTileDetails.InventoryIndicator(
                indicatorId = "LOW",
                text = "+ More options",
            ),  offerType = "MP",
        productVariant = "Black:S",
        ratings =
            ProductTileDetails.Ratings(
                averageRating = 4.5f,
                ratingCount = 2,
            ),
    )

/**
 * product17 has an ImageAsset with no url argument and a badge whose IconAsset has placement
 * "LEFT". Its pcoDeal holds no characters, its mopDisplayPrice holds a "Valued at" text, and its
 * deal type is GIFT_WITH_PURCHASE with offerType "OG".
 */
val product17 =
    ProductTileDetails(
        link = "",
        productId = "3614274284829",
        articleNumber = "3614274284829",
        productImage =
            listOf(
                ImageAsset(
                    altText = "",
                    smallUrl = "",
                    mediumUrl = "",
                    largeUrl = "",
                ),
            ),
        brand = "Yves Saint Laurent",
        title = "MYSLF Eau de Parfum Holiday Gift Set",
        packageSizing = "$1.52/1kg",
        pricing =
            ProductTileDetails.Pricing(
                price = "155",
                displayPrice = "$155",
                mopDisplayPrice = "Valued at $190",
            ),
        pricingUnits = ProductTileDetails.PricingUnits(),
        deal =
            ProductTileDetails.Deal(
                text = "Gift With Purchase",
                type = "GIFT_WITH_PURCHASE",
            ),
        pcoDeal = "",
        productBadge =
            ProductBadge(
                text = "new",
                icon =
                    IconAsset(
                        altText = "New",
                        placement = "LEFT",
                    ),
            ),
        inventoryIndicator = null,
        offerType = "OG",
        productVariant = "Black:S",
        isSpotlightSponsored = false,
    )

/**
 * Draws up to three text lines: brand, title and subtitle. The whole block sits in a
 * SelectionContainer so users can select the brand and title, while the DisableSelection below
 * keeps the subtitle out of selection.
 */
@Composable
fun Description(
    modifier: Modifier = Modifier,
    brand: String?,
    productTitle: String?,
    productSubTitle: String?,
) {
    // Nothing is drawn, not even the top padding, only when all three values are null or blank.
    // Past this check each line tests only for null. For example, brand null, title "Cola" and
    // subtitle null draws only the title, while a non-null blank brand beside a real title would
    // still get its own Text.
    if (brand.isNullOrBlank() && productTitle.isNullOrBlank() && productSubTitle.isNullOrBlank()) {
        return
    }

    val colorToken = LdThemeV2.color
    val spacingToken = LdThemeV2.spacing
    val typographyToken = LdThemeV2.typography
    SelectionContainer {
        Column(
            modifier = modifier.padding(top = spacingToken.elementSmall),
        ) {
            if (brand != null) {
                // Brand and title clear their semantics so their text is not added to the tile's
                // merged node. The tile-level contentDescription is what accessibility reads for
                // them.
                Text(
                    text = brand,
                    modifier =
                        Modifier
                            .testTag(TestTag.PRODUCT_TILE_BRAND)
                            .clearAndSetSemantics { }
                            .fillMaxWidth(),
                    color = colorToken.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MaxBrandLines,
                    style = typographyToken.productTileBrandText,
                )
            }
            if (productTitle != null) {
                Text(
                    text = productTitle,
                    modifier =
                        Modifier
                            .testTag(TestTag.PRODUCT_TILE_TITLE)
                            .clearAndSetSemantics { }
                            .fillMaxWidth(),
                    color = colorToken.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MaxTitleLines,
                    style = typographyToken.productTileTitle,
                )
            }
            // The subtitle reuses the title typography but is capped at MaxSubTitleLines. Unlike
            // brand and title, it has no test tag and no semantics override.
            if (productSubTitle != null) {
                DisableSelection {
                    Text(
                        text = productSubTitle,
                        color = colorToken.textDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MaxSubTitleLines,
                        style = typographyToken.productTileTitle,
                    )
                }
            }
        }
    }
}

/**
 * Draws up to four parts in order: the main price row with an optional was price, the main
 * descriptor, the secondary price row with an optional secondary was price, and the secondary
 * descriptor. Each optional part appears only when its text is non-null and non-blank. isCartTile
 * switches prices and descriptors to textDeemphasized and the XSmall price styles, while was
 * prices are always deemphasized.
 */
@Composable
fun Pricing(
    modifier: Modifier = Modifier,
    uiState: PricingTileUiState,
    alignment: Alignment.Horizontal = Alignment.Start,
    isCartTile: Boolean = false,
) {
    val colorToken = LdThemeV2.color
    val spacingToken = LdThemeV2.spacing
    val typographyTokens = LdThemeV2.typography

    // Maps the state's boolean accent flags to colours: true gives textSale and false gives
    // textDefault. Main and secondary texts each follow their own flag.
    fun accentColor(isAccent: Boolean): Color =
        if (isAccent) {
            colorToken.textSale
        } else {
            colorToken.textDefault
        }

    val mainAccentColor = accentColor(uiState.mainAccentColor)
    val secondaryAccentColor = accentColor(uiState.secondaryAccentColor)
    // Only Start and End map to their TextAlign. Any other horizontal alignment, such as
    // CenterHorizontally, falls back to TextAlign.Start inside each Text, while the Column below
    // still centers the rows themselves.
    val textAlign =
        when (alignment) {
            Alignment.Start -> TextAlign.Start
            Alignment.End -> TextAlign.End
            else -> TextAlign.Start
        }
    // clearAndSetSemantics on the whole column removes every price text from accessibility. When
    // used inside ProductTile, the tile's merged contentDescription is what gets read instead.
    Column(
        modifier = modifier.clearAndSetSemantics { },
        horizontalAlignment = alignment,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacingToken.elementSmall)) {
            // The main price Text is always composed, with empty text when mainPrice is null, so
            // the row still takes one line of height when there is no price.
            Text(
                text = uiState.mainPrice ?: "",
                modifier = Modifier.testTag(TestTag.PRODUCT_TILE_PRICE),
                color =
                    if (isCartTile) {
                        colorToken.textDeemphasized // Use deemphasized color for cart page
                    } else {
                        mainAccentColor
                    },
                textAlign = textAlign,
                style =
                    if (isCartTile) {
                        typographyTokens.priceTextXSmallDeem // Use smaller typography for cart page
                    } else {
                        typographyTokens.priceText
                    },
            )
            // Example: mainPrice "$5.99" with mainWasPrice "$6.99" puts both texts side by side,
            // spaced by elementSmall. The was price uses priceWasText in textDeemphasized, or
            // priceWasTextXSmall on a cart tile.
            if (uiState.mainWasPrice.isNotNullOrBlank()) {
                Text(
                    text = uiState.mainWasPrice,
                    color = colorToken.textDeemphasized,
                    textAlign = textAlign,
                    style =
                        when {
                            isCartTile -> typographyTokens.priceWasTextXSmall
                            else -> typographyTokens.priceWasText
                        },
                )
            }
        }
        // The main descriptor follows the main accent colour unless the tile is a cart tile. It
        // uses dealBadgeText in both cases, so isCartTile changes only its colour.
        if (uiState.mainDescriptor.isNotNullOrBlank()) {
            Text(
                text = uiState.mainDescriptor,
                modifier = Modifier.testTag(TestTag.PRODUCT_TILE_PRICE_DESCRIPTOR),
                color =
                    if (isCartTile) {
                        colorToken.textDeemphasized
                    } else {
                        mainAccentColor
                    },
                textAlign = textAlign,
                style = typographyTokens.dealBadgeText,
            )
        }
        // The secondary price uses textDefault regardless of secondaryAccentColor. In this
        // overload only the secondary descriptor below reads that flag.
        if (uiState.secondaryPrice.isNotNullOrBlank()) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacingToken.elementSmall)) {
                Text(
                    text = uiState.secondaryPrice,
                    modifier = Modifier.testTag(TestTag.PRODUCT_TILE_PRICE_SECONDARY),
                    color =
                        when {
                            isCartTile -> colorToken.textDeemphasized // Use deemphasized color for cart page
                            else -> colorToken.textDefault
                        },
                    textAlign = textAlign,
                    style =
                        when {
                            isCartTile -> typographyTokens.priceTextXSmallDeem // Use smaller typography for cart page
                            else -> typographyTokens.priceTextSmall
                        },
                )
                // The secondary was price is drawn only inside the secondary row, so it never
                // appears without a non-blank secondaryPrice.
                if (uiState.secondaryWasPrice.isNotNullOrBlank()) {
                    Text(
                        text = uiState.secondaryWasPrice,
                        color = colorToken.textDeemphasized,
                        textAlign = textAlign,
                        style =
                            when {
                                isCartTile -> typographyTokens.priceWasTextXSmall
                                else -> typographyTokens.priceWasTextSmall
                            },
                    )
                }
            }
        }
        if (uiState.secondaryDescriptor.isNotNullOrBlank()) {
            Text(
                text = uiState.secondaryDescriptor,
                modifier = Modifier.testTag(TestTag.PRODUCT_TILE_PRICE_SECONDARY_DESCRIPTOR),
                color =
                    if (isCartTile) {
                        colorToken.textDeemphasized // Use deemphasized color for cart page
                    } else {
                        secondaryAccentColor
                    },
                textAlign = textAlign,
                style = typographyTokens.dealBadgeText,
            )
        }
    }
}

/**
 * Renders a ProductTileDetails.Pricing directly as one line with displayPrice and an optional
 * wasPrice, followed by an optional member price line. Setting includeTestTags to false drops both
 * test tags but keeps the same layout and the cleared semantics.
 */
@Composable
fun Pricing(
    price: ProductTileDetails.Pricing,
    includeTestTags: Boolean = true,
) {
    val colorToken = LdThemeV2.color
    val typographyTokens = LdThemeV2.typography
    Column {
        Text(
            text =
                buildAnnotatedString {
                    // A trailing space is appended even when wasPrice is null. Example:
                    // displayPrice "$7.77" with wasPrice "$8.77" gives "$7.77 $8.77", where the
                    // second part gets priceWasText at the body4 font size, converted to a span
                    // style in textDeemphasized.
                    append(price.displayPrice + " ")
                    if (price.wasPrice != null) {
                        withStyle(
                            typographyTokens.priceWasText
                                .copy(fontSize = typographyTokens.body4RegularRegular.fontSize)
                                .convertToSpanStyle(colorToken.textDeemphasized),
                        ) {
                            append(price.wasPrice)
                        }
                    }
                },
            modifier =
                (if (includeTestTags) Modifier.testTag(TestTag.PRODUCT_TILE_PRICE) else Modifier)
                    .clearAndSetSemantics { }
                    .fillMaxWidth(),
            color =
                if (price.wasPrice != null) {
                    // Any non-null wasPrice turns the line's base colour to textSale. That colour
                    // then covers the displayPrice part, while the was-price span uses the colour
                    // given to convertToSpanStyle.
                    colorToken.textSale
                } else {
                    colorToken.textDefault
                },
            maxLines = MaxDefaultLines,
            style = typographyTokens.priceText,
        )
        // mopDisplayPrice is copied into a local so the null check can smart-cast it. The check is
        // only for null, so any non-null value gets its own line in textDeal colour with the
        // productTileMemberPrice style.
        val mopDisplayPrice = price.mopDisplayPrice
        if (mopDisplayPrice != null) {
            Text(
                text = mopDisplayPrice,
                modifier =
                    (if (includeTestTags) Modifier.testTag(TestTag.PRODUCT_TILE_MEMBER_PRICE) else Modifier)
                        .clearAndSetSemantics { }
                        .fillMaxWidth(),
                color = colorToken.textDeal,
                textAlign = TextAlign.Start,
                maxLines = MaxDefaultLines,
                style = typographyTokens.productTileMemberPrice,
            )
        }
    }
}

/**
 * Draws the pcoDeal text and, for MP offers, the marketplace seller image. The deal text itself is
 * not drawn here: deal is read only to choose the image's top padding.
 */
@Composable
fun DealPcoFulfillment(
    deal: DealUiState?,
    pcoDeal: String?,
    offerType: ProductTileDetails.OfferType,
) {
    val colorToken = LdThemeV2.color
    val spacingToken = LdThemeV2.spacing
    val typographyTokens = LdThemeV2.typography
    // Example: pcoDeal null and offerType other than MP leaves nothing to show, so the function
    // returns before adding the column and its elementSmall top padding.
    if (pcoDeal == null && offerType != ProductTileDetails.OfferType.MP) {
        return
    }
    Column(
        modifier = Modifier.padding(top = spacingToken.elementSmall),
    ) {
        // pcoDeal is checked only for null, and it is drawn on a single line in textDeal colour
        // with dealBadgeText.
        if (pcoDeal != null) {
            Text(
                text = pcoDeal,
                modifier =
                    Modifier
                        .testTag(TestTag.PRODUCT_TILE_PCO_DEAL)
                        .clearAndSetSemantics { }
                        .fillMaxWidth(),
                color = colorToken.textDeal,
                maxLines = MaxDefaultLines,
                style = typographyTokens.dealBadgeText,
            )
        }
        if (offerType == ProductTileDetails.OfferType.MP) {
            // The image has a null contentDescription and cleared semantics, so accessibility
            // skips it. ContentScale.FillHeight with Alignment.CenterStart scales the drawable to
            // the fixed marketplace height and pins it to the left of its full-width slot.
            Image(
                painter = painterResource(R.drawable.ic_marketplace_seller),
                contentDescription = null,
                modifier =
                    Modifier
                        .testTag(TestTag.PRODUCT_TILE_FULFILLMENT_IMAGE)
                        .clearAndSetSemantics { }
                        .padding(
                            top =
                                if (deal == null && pcoDeal == null) {
                                    // Example: deal null and pcoDeal null with offerType MP makes
                                    // the image the first thing in the column, so it gets
                                    // spacingSp00 top padding. A pcoDeal above it, or any non-null
                                    // deal, switches this to elementSmall.
                                    spacingToken.spacingSp00
                                } else {
                                    spacingToken.elementSmall
                                },
                        ).fillMaxWidth()
                        .height(dimensionResource(R.dimen.product_tile_marketplace_height)),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * LdProductBadge is composed even when productBadge is null. It is then made fully transparent
 * with alpha 0, and its bottom padding still applies, so the sections below start at the same
 * offset whether or not a badge exists.
 */
@Composable
fun ProductBadge(productBadge: ProductBadge?) {
    val spacingToken = LdThemeV2.spacing
    LdProductBadge(
        modifier =
            Modifier
                .testTag(TestTag.PRODUCT_TILE_PRODUCT_BADGE)
                .clearAndSetSemantics { }
                .alpha(if (productBadge == null) 0f else 1f)
                .padding(bottom = spacingToken.elementSmall),
        badge = productBadge,
    )
}

/**
 * Draws nothing when inventoryIndicator is null or blank. orEmpty only satisfies the String
 * parameter. The end inset uses the atcPaddingHorizontal token, and the top padding separates the
 * badge from the button above it.
 */
@Composable
fun InventoryBadge(inventoryIndicator: String?) {
    val spacingToken = LdThemeV2.spacing
    if (inventoryIndicator.isNotNullOrBlank()) {
        LdInventoryBadge(
            modifier =
                Modifier
                    .testTag(TestTag.PRODUCT_TILE_INVENTORY_BADGE)
                    .clearAndSetSemantics { }
                    .padding(top = spacingToken.elementSmall, end = spacingToken.atcPaddingHorizontal),
            text = inventoryIndicator.orEmpty(),
        )
    }
}

/**
 * Draws only when the tile is complementary sponsored and its banner text is non-null. A
 * complementary tile with null text, and every spotlight or regular tile, shows no banner. The
 * text is a single centered line in AutoFitText on a full-width surfaceSponsored background.
 */
@Composable
fun SponsoredBanner(
    isComplementarySponsored: Boolean,
    complementarySponsoredText: String?,
) {
    val colorToken = LdThemeV2.color
    val typographyToken = LdThemeV2.typography
    val spacingToken = LdThemeV2.spacing
    if (isComplementarySponsored && complementarySponsoredText != null) {
        Column(
            modifier =
                Modifier
                    .background(
                        colorToken.surfaceSponsored,
                    ).fillMaxWidth()
                    .wrapContentHeight(),
        ) {
            AutoFitText(
                text = complementarySponsoredText,
                modifier =
                    Modifier
                        .testTag(TestTag.PRODUCT_TILE_DEAL_BADGE)
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(spacingToken.elementMedium),
                color = colorToken.textDefault,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = typographyToken.productTileFrameBadgeText,
            )
        }
    }
}
