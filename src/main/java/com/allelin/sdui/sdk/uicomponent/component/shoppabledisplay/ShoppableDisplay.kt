/*
 * Renders a sponsored shoppable-display ad in Jetpack Compose: a logo and header, a main image, a
 * horizontally scrolling row of product tiles and an optional sponsored badge, all inside one
 * bordered card. ShoppableDisplay collects the view model's state flow and hands each state to
 * ShoppableDisplayUi. ShoppableDisplayUi wraps the content in AdViewListItem and shows the loaded
 * layout on ON_COMPLETION, a shimmer skeleton on ON_PROGRESS, and nothing otherwise. Both the
 * loaded and the skeleton layouts pick a stacked one-column form or a side-by-side row form by
 * comparing the screen width in dp with ROW_COLUMN_BREAKPOINT. Clicks and tracking leave only as
 * UiIntent values passed to onIntent; apart from remembered painters and the carousel's scroll
 * position, nothing here keeps state.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.atomic.ShimmerElement
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay.ShoppableDisplayViewModel.ShoppableDisplayIntent
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel.ComponentIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.HeadlineVariant
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

@Composable
fun ShoppableDisplay(viewModel: ShoppableDisplayViewModel) {
    // Reading .value of collectAsState makes this composable recompose on every new emission, and
    // the bound method reference routes every intent from the tree below straight into
    // viewModel.onIntent.
    ShoppableDisplayUi(uiState = viewModel.uiStateFlow.collectAsState().value, onIntent = viewModel::onIntent)
}

@Composable
fun ShoppableDisplayUi(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<ShoppableDisplayUiState>,
    onIntent: (UiIntent) -> Unit
) {
    // Both tracking callbacks re-check the status when they are invoked, so pixel and view
    // tracking intents go out only for a completed ad; if analyticsData is null, nothing is sent.
    AdViewListItem(
        modifier = modifier,
        id = uiState.id,
        onIntent = onIntent,
        onPixelTrack = {
            if (uiState.additionalUiState?.status == ProgressStatus.ON_COMPLETION) {
                uiState.additionalUiState?.analyticsData?.let {
                    onIntent(ShoppableDisplayIntent.TrackAdOnePixelIntent(it))
                }
            }
        },
        onViewTrack = {
            if (uiState.additionalUiState?.status == ProgressStatus.ON_COMPLETION) {
                uiState.additionalUiState?.analyticsData?.let {
                    onIntent(ShoppableDisplayIntent.TrackAdViewIntent(it))
                }
            }
        }
    ) {
        // A null additionalUiState, or any status other than the two listed, leaves the ad wrapper
        // empty.
        when (uiState.additionalUiState?.status) {
            ProgressStatus.ON_COMPLETION -> ShoppableDisplayLoadedUi(uiState = uiState, onIntent = onIntent)
            ProgressStatus.ON_PROGRESS -> ShoppableLoadingUi()
            else -> Unit
        }
    }
}

@Composable
fun ShoppableDisplayLoadedUi(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<ShoppableDisplayUiState>,
    onIntent: (UiIntent) -> Unit
) {
    val sizingTokens = LdThemeV2.sizing
    val spacingTokens = LdThemeV2.spacing
    val radiusTokens = LdThemeV2.radius
    val borderWidthTokens = LdThemeV2.borderWidth
    val colorTokens = LdThemeV2.color
    val elevationTokens = LdThemeV2.elevation
    // Reached with null only when this composable is called directly, as the preview below does,
    // because ShoppableDisplayUi calls it only after a non-null state reports ON_COMPLETION; the
    // fallback lets the layout read fields without null checks.
    val shoppableDisplayUiState = uiState.additionalUiState ?: ShoppableDisplayUiState(ProgressStatus.ON_COMPLETION)
    val configuration = LocalConfiguration.current
    // screenWidthDp is the whole screen's width, not the width given to this composable. For
    // example, a 411 dp phone is below 695 and gets the stacked layout, while an 800 dp tablet
    // gets the row layout.
    val isOneColumn = configuration.screenWidthDp < ROW_COLUMN_BREAKPOINT

    // Tags the loaded ad for UI tests and insets the card by elementLarge on the start and end
    // sides.
    Box(
        modifier = modifier
            .testTag(TestTag.AD_VIEW)
            .padding(start = spacingTokens.elementLarge, end = spacingTokens.elementLarge)
    ) {
        Column {
            Box {
                Card(
                    shape = radiusTokens.bannerSpotlightBorderRadius,
                    border = BorderStroke(borderWidthTokens.bannerBorderWidth, colorTokens.borderDefault),
                    elevation = elevationTokens.elevation00dp
                ) {
                    // Merging descendants groups the card's content for accessibility; the nested
                    // groups below, which also merge, keep logo and header, image and carousel,
                    // and the badge as separate groups.
                    Column(
                        modifier = Modifier.semantics(mergeDescendants = true) {}
                    ) {
                        // On narrow screens the logo sits above the header and the header uses the
                        // smaller MEDIUM_03 headline. On wide screens the logo's width is capped
                        // at the tablet image maximum, and the header follows it on the same line
                        // with LARGE_02.
                        if (isOneColumn) {
                            Column(
                                modifier = Modifier
                                    .padding(bottom = spacingTokens.elementLarge)
                                    .semantics(mergeDescendants = true) {}
                            ) {
                                ShoppableLogoImage(
                                    modifier = Modifier.padding(spacingTokens.elementLarge),
                                    shoppableDisplayUiState = shoppableDisplayUiState
                                )
                                ShoppableHeader(
                                    shoppableDisplayUiState = shoppableDisplayUiState,
                                    headlineVariant = HeadlineVariant.MEDIUM_03
                                )
                            }
                        } else {
                            Row(
                                modifier = Modifier
                                    .padding(spacingTokens.elementLarge)
                                    .semantics(mergeDescendants = true) {},
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ShoppableLogoImage(
                                    modifier = Modifier.widthIn(0.dp, sizingTokens.spotlightScrollerImageTabletMax),
                                    shoppableDisplayUiState = shoppableDisplayUiState
                                )
                                ShoppableHeader(
                                    modifier = Modifier.padding(start = spacingTokens.elementLarge),
                                    shoppableDisplayUiState = shoppableDisplayUiState,
                                    headlineVariant = HeadlineVariant.LARGE_02
                                )
                            }
                        }

                        // Both branches pass the same product list. On wide screens the image
                        // width is held between the tablet min and max tokens, and the carousel
                        // sits to its right.
                        Column(
                            modifier = Modifier.semantics(mergeDescendants = true) {}
                        ) {
                            if (isOneColumn) {
                                Column {
                                    // DisplayImage returns without drawing when the mobile image
                                    // URL is null or blank, so the carousel then moves up to the
                                    // top of this group.
                                    DisplayImage(
                                        modifier = Modifier.widthIn(max = sizingTokens.spotlightScrollerImageMobileMax),
                                        shoppableDisplayUiState = shoppableDisplayUiState,
                                        onIntent = onIntent
                                    )
                                    Carousel(
                                        modifier = Modifier.padding(top = spacingTokens.elementMedium),
                                        onIntent = onIntent,
                                        productTileList = uiState.productTileList
                                    )
                                }
                            } else {
                                Row(
                                    modifier = Modifier.semantics(mergeDescendants = true) {}
                                ) {
                                    DisplayImage(
                                        modifier = Modifier.widthIn(
                                            sizingTokens.spotlightScrollerImageTabletMin,
                                            sizingTokens.spotlightScrollerImageTabletMax
                                        ),
                                        shoppableDisplayUiState = shoppableDisplayUiState,
                                        onIntent = onIntent
                                    )
                                    Carousel(
                                        modifier = Modifier.padding(top = spacingTokens.elementMedium),
                                        onIntent = onIntent,
                                        productTileList = uiState.productTileList
                                    )
                                }
                            }
                        }

                        // The badge needs both the sponsored flag and sponsoredText with
                        // non-whitespace content; sponsored with blank text shows no badge.
                        with(shoppableDisplayUiState) {
                            if (sponsored && !sponsoredText.isBlank()) {
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth(1f)
                                        .semantics(mergeDescendants = true) {}
                                ) {
                                    // The weighted spacer takes all free width in the full-width
                                    // row, pushing the badge to the end edge.
                                    Spacer(modifier = Modifier.weight(1f))
                                    // Made focusable so focus navigation can reach the label. The
                                    // badge is built with the BADGE_01 class and the SPONSORED
                                    // type.
                                    LdProductBadge(
                                        modifier = Modifier
                                            .testTag(TestTag.AD_SPONSORED_LABEL)
                                            .padding(end = spacingTokens.elementLarge, bottom = spacingTokens.elementLarge)
                                            .focusable(enabled = true),
                                        productBadge = ProductBadge(label = sponsoredText, cls = ProductBadge.BadgeClass.BADGE_01, type = ProductBadge.Type.SPONSORED)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ShoppableHeader(
    modifier: Modifier = Modifier,
    shoppableDisplayUiState: ShoppableDisplayUiState,
    headlineVariant: HeadlineVariant
) {
    // with() brings headline and callToAction into scope from the state; ComponentHeader receives
    // the headline variant as its enum name string, not as the enum value.
    with(shoppableDisplayUiState) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Filling the row's width lets the header use the full space that the caller's
            // modifier leaves it.
            ComponentHeader(
                modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
                headline = headline,
                callToAction = callToAction,
                headlineVariant = headlineVariant.name
            )
        }
    }
}

@Composable
private fun Carousel(
    modifier: Modifier = Modifier,
    onIntent: (UiIntent) -> Unit,
    productTileList: List<ProductTileUiState>
) {
    val spacingTokens = LdThemeV2.spacing
    // Remembered across recompositions, so the carousel keeps its scroll offset when the state
    // updates.
    val scrollState = rememberScrollState()
    // The interop connection passes nested scroll events to a View-based scrolling parent, so
    // scrolling inside the carousel can cooperate with an enclosing View scroller.
    Box(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // A Row with horizontalScroll composes every tile at once, unlike a lazy row. Because
        // padding comes after horizontalScroll, the start inset is part of the scrolled content
        // and scrolls away with it. heightIn keeps at least 50 dp of height, and
        // animateContentSize animates size changes linearly over ANIMATION_DURATION (200 ms).
        Row(
            modifier = Modifier
                .testTag(TestTag.PRODUCT_CAROUSEL)
                .horizontalScroll(scrollState)
                .wrapContentHeight()
                .heightIn(min = 50.dp)
                .padding(start = spacingTokens.elementLarge)
                .animateContentSize(tween(ANIMATION_DURATION, easing = LinearEasing)),
            horizontalArrangement = Arrangement.spacedBy(spacingTokens.gridSpacingDefault)
        ) {
            // Each ProductTileUiState becomes one ProductTile sharing the same onIntent; an empty
            // list leaves an empty row at least 50 dp tall.
            productTileList.forEach { pid ->
                ProductTile(uiState = pid, onIntent = onIntent)
            }
        }
    }
}

@Composable
private fun DisplayImage(
    modifier: Modifier = Modifier,
    shoppableDisplayUiState: ShoppableDisplayUiState,
    onIntent: (UiIntent) -> Unit
) {
    val spacingTokens = LdThemeV2.spacing
    val radiusTokens = LdThemeV2.radius
    // Only mobileImage is read, in both the one-column and the two-column layouts.
    val mainImageUrl = shoppableDisplayUiState.mobileImage?.url

    // The early return comes before rememberAsyncImagePainter, so the painter is remembered only
    // when a URL exists.
    if (mainImageUrl.isNullOrBlank()) return

    // Size.ORIGINAL makes Coil load the image at its full pixel size instead of the laid-out size;
    // the placeholder drawable shows while loading, and the error drawable shows when the load
    // fails.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(mainImageUrl)
            .placeholder(R.drawable.image_placeholder_circle)
            .error(R.drawable.image_placeholder_coming_soon_circle)
            .size(Size.ORIGINAL)
            .build()
    )

    // Only clickable when the call to action carries a deeplink
    val baseModifier = if (shoppableDisplayUiState.callToAction?.ctaUrl.isNotNullOrBlank()) {
        // The click-tracking intent is sent before the deeplink intent. A missing analyticsData
        // still reports the click, using AdComponentAnalyticsData(null). The URL is read again at
        // click time, and orEmpty turns a null into an empty string.
        Modifier.clickable {
            val deepLink = shoppableDisplayUiState.callToAction?.ctaUrl
            val analyticsData = shoppableDisplayUiState.analyticsData ?: AdComponentAnalyticsData(null)
            onIntent(ShoppableDisplayIntent.TrackAdClickIntent(analyticsData))
            onIntent(ComponentIntent.GotoDeeplinkIntent(url = deepLink.orEmpty()))
        }
    } else {
        Modifier
    }

    // Padding comes after the clickable modifier, so the horizontal insets are part of the touch
    // target.
    Box(
        modifier = baseModifier
            .padding(start = spacingTokens.elementLarge, end = spacingTokens.elementLarge)
            .wrapContentHeight()
    ) {
        // The caller's modifier, which carries the width limits, is applied to the Image rather
        // than to the Box. A blank alt text becomes a null content description. FillWidth scales
        // the image to the full width and lets its height follow the aspect ratio.
        Image(
            painter = painter,
            contentDescription = shoppableDisplayUiState.mobileImage?.altText?.ifBlank { null },
            modifier = modifier
                .fillMaxWidth(1f)
                .clip(radiusTokens.bannerSpotlightBorderRadius)
                .focusable(enabled = true),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
private fun ShoppableLogoImage(
    modifier: Modifier = Modifier,
    shoppableDisplayUiState: ShoppableDisplayUiState
) {
    val sizingTokens = LdThemeV2.sizing
    // The logo has a fixed headerLogoHeight and is cropped to fill its bounds. With no explicit
    // size, Coil sizes the request from the layout, and the logo has no click handling.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(shoppableDisplayUiState.logoImage?.url?.ifEmpty { "" })
                .placeholder(R.drawable.image_placeholder_circle)
                .error(R.drawable.image_placeholder_coming_soon_circle)
                .build()
        ),
        contentDescription = shoppableDisplayUiState.logoImage?.altText?.ifBlank { null },
        modifier = modifier
            .height(sizingTokens.headerLogoHeight)
            .focusable(enabled = true),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

// region Loading
@Composable
fun ShoppableLoadingUi(modifier: Modifier = Modifier) {
    // The skeleton mirrors the loaded layout, using the same card shape, border, elevation and
    // width breakpoint, so the ad keeps roughly the same footprint while loading.
    val sizingTokens = LdThemeV2.sizing
    val spacingTokens = LdThemeV2.spacing
    val radiusTokens = LdThemeV2.radius
    val borderWidthTokens = LdThemeV2.borderWidth
    val colorTokens = LdThemeV2.color
    val elevationTokens = LdThemeV2.elevation

    val configuration = LocalConfiguration.current
    val isOneColumn = configuration.screenWidthDp < ROW_COLUMN_BREAKPOINT
    // Passing this to each skeleton piece adds elementLarge above it, which spaces the stacked
    // pieces evenly.
    val defaultModifier = Modifier.padding(top = spacingTokens.elementLarge)

    Box(
        modifier = modifier
            .testTag(TestTag.AD_LOADING)
            .padding(start = spacingTokens.elementLarge, end = spacingTokens.elementLarge)
    ) {
        Column {
            Box {
                Card(
                    shape = radiusTokens.bannerSpotlightBorderRadius,
                    border = BorderStroke(borderWidthTokens.bannerBorderWidth, colorTokens.borderDefault),
                    elevation = elevationTokens.elevation00dp
                ) {
                    Column(
                        modifier = Modifier.padding(start = spacingTokens.elementLarge, end = spacingTokens.elementLarge)
                    ) {
                        if (isOneColumn) {
                            // On narrow screens the five pieces stack in loaded order, and the
                            // footer also gets bottom padding to close the card.
                            ShoppableLogoImageLoading(defaultModifier)
                            ShoppableHeaderLoading(defaultModifier)
                            ShoppableMainImageLoading(defaultModifier)
                            ShoppableCarouselLoading(defaultModifier)
                            ShoppableFooterLoading(defaultModifier.padding(bottom = spacingTokens.elementLarge))
                        } else {
                            Column {
                                // On wide screens the first line holds the logo and header
                                // shimmers. The second line puts the main image shimmer beside a
                                // column that holds the carousel and footer shimmers.
                                Row(
                                    modifier = defaultModifier
                                ) {
                                    ShoppableLogoImageLoading()
                                    ShoppableHeaderLoading()
                                }
                                Row(
                                    modifier = defaultModifier.padding(bottom = spacingTokens.elementLarge)
                                ) {
                                    // Main image spans the height of a product tile row plus its footer
                                    ShoppableMainImageLoading(
                                        Modifier
                                            .padding(end = spacingTokens.elementLarge)
                                            .height(sizingTokens.productTileHeight + sizingTokens.skeletonBodyText + spacingTokens.elementLarge)
                                            .aspectRatio(SHOPPABLE_DISPLAY_ASPECT_RATIO)
                                    )
                                    // Worked example with sample token values: if
                                    // productTileHeight is 200 dp and skeletonBodyText and
                                    // elementLarge are 16 dp each, the image is 232 dp tall and,
                                    // at 4:3, about 309 dp wide.
                                    Column {
                                        ShoppableCarouselLoading()
                                        ShoppableFooterLoading(defaultModifier)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ShoppableLogoImageLoading(
    modifier: Modifier = Modifier
) {
    val sizingTokens = LdThemeV2.sizing
    // A square shimmer whose side equals the logo height.
    ShimmerElement(modifier = modifier.height(sizingTokens.headerLogoHeight).aspectRatio(1f))
}

@Composable
private fun ShoppableHeaderLoading(
    modifier: Modifier = Modifier
) {
    val spacingTokens = LdThemeV2.spacing
    val sizingTokens = LdThemeV2.sizing
    Row(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            // Two stacked lines, each asking for SMALL_LOADING_WIDTH_FRAC (0.3) of the width it is
            // offered; the weighted spacer then pushes a third line to the end edge.
            ShimmerElement(
                modifier = Modifier
                    .height(sizingTokens.skeletonBodyText)
                    .fillMaxWidth(SMALL_LOADING_WIDTH_FRAC)
            )
            ShimmerElement(
                modifier = Modifier
                    .padding(top = spacingTokens.elementMedium)
                    .height(sizingTokens.skeletonBodyText)
                    .fillMaxWidth(SMALL_LOADING_WIDTH_FRAC)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        ShimmerElement(
            modifier = Modifier
                .height(sizingTokens.skeletonBodyText)
                .fillMaxWidth(SMALL_LOADING_WIDTH_FRAC)
        )
    }
}

@Composable
private fun ShoppableMainImageLoading(
    modifier: Modifier = Modifier
) {
    val radiusTokens = LdThemeV2.radius
    ShimmerElement(
        modifier = modifier
            .fillMaxWidth(1f)
            .aspectRatio(SHOPPABLE_DISPLAY_ASPECT_RATIO)
            .clip(radiusTokens.bannerSpotlightBorderRadius),
    )
}

@Composable
private fun ShoppableCarouselLoading(
    modifier: Modifier = Modifier
) {
    val spacingTokens = LdThemeV2.spacing
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacingTokens.elementMedium)
    ) {
        // Always shows MAX_NUM_LOADING_PRODUCT_TILES (4) placeholders, each productTileHeight
        // tall, whatever the number of real tiles that will load.
        items(MAX_NUM_LOADING_PRODUCT_TILES) {
            ShimmerElement(modifier = Modifier.height(LdThemeV2.sizing.productTileHeight))
        }
    }
}

@Composable
private fun ShoppableFooterLoading(
    modifier: Modifier = Modifier
) {
    val spacingTokens = LdThemeV2.spacing
    val sizingTokens = LdThemeV2.sizing
    Column(
        modifier = modifier.wrapContentHeight()
    ) {
        // A full-width text line, then a shorter line of LARGE_LOADING_WIDTH_FRAC aligned to the
        // end by the weighted spacer.
        ShimmerElement(
            modifier = Modifier
                .height(sizingTokens.skeletonBodyText)
                .fillMaxWidth(1f)
        )
        Row(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            Spacer(modifier = Modifier.weight(1f))
            ShimmerElement(
                modifier = Modifier
                    .padding(top = spacingTokens.elementLarge)
                    .height(sizingTokens.skeletonBodyText)
                    .fillMaxWidth(LARGE_LOADING_WIDTH_FRAC)
            )
        }
    }
}
// endregion

// region Previews

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableDisplayLoadingPreview() {
    // Goes through the full path, from view-model state collection to the status switch, with a
    // view model built for the loading state.
    ThemeV2 {
        ShoppableDisplay(viewModel = getFakeShoppableDisplayViewModel(loading = true))
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableDisplayCollapsedPreview() {
    ThemeV2 {
        ShoppableDisplay(viewModel = getFakeShoppableDisplayViewModel(loading = false))
    }
}


@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableDisplayLoadedPreview() {
    ThemeV2 {
        ShoppableDisplay(viewModel = getFakeShoppableDisplayViewModel(loading = false))
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableDisplayLoadedUiStatePreview() {
    val shoppableDataState: ProductTileCollectionUiState<ShoppableDisplayUiState> =
        getFakeShoppableDisplayModel()
    ThemeV2 {
        // Calls the loaded layout directly, skipping AdViewListItem and the status switch, so
        // tracking callbacks never run here.
        ShoppableDisplayLoadedUi(uiState = shoppableDataState, onIntent = { })
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableHeaderPreview() {
    ThemeV2 {
        // The header alone, in the wide-screen LARGE_02 headline variant.
        ShoppableHeader(
            shoppableDisplayUiState = getFakeShoppableDisplayUiState(),
            headlineVariant = HeadlineVariant.LARGE_02
        )
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ShoppableLogoPreview() {
    ThemeV2 {
        ShoppableLogoImage(shoppableDisplayUiState = getFakeShoppableDisplayUiState())
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun CarouselPreview() {
    ThemeV2 {
        // The carousel alone with fake tiles; its clicks are ignored by the empty onIntent.
        Carousel(onIntent = {}, productTileList = getFakeProductTileUiStateList())
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun DisplayImagePreview() {
    ThemeV2 {
        // The main image alone; it draws nothing if the fake state has no mobile image URL.
        DisplayImage(shoppableDisplayUiState = getFakeShoppableDisplayUiState(), onIntent = {})
    }
}

// endregion

private const val LARGE_LOADING_WIDTH_FRAC = 0.3f
private const val SMALL_LOADING_WIDTH_FRAC = 0.3f
/**
 * Width to height of 4 to 3; for example, a 300 dp wide shimmer becomes 225 dp tall.
 */
private const val SHOPPABLE_DISPLAY_ASPECT_RATIO = 4f / 3
private const val MAX_NUM_LOADING_PRODUCT_TILES = 4

/**
 * Duration in milliseconds for the carousel's linear size animation.
 */
private const val ANIMATION_DURATION = 200
/**
 * Screen width in dp; any width below this gets the stacked one-column layout, and this value or
 * more gets the row layout.
 */
private const val ROW_COLUMN_BREAKPOINT = 695
