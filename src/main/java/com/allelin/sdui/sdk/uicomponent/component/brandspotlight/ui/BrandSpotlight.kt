/*
 * Renders a brand spotlight section: a header, a sponsored banner card, then a fixed-height,
 * non-scrolling grid of product tiles. BrandSpotlight collects the view model's state flow and
 * passes it to BrandSpotlightUi. Every user action from the header, banner and tiles is sent back
 * to the view model's onIntent as a UiIntent. The grid's height cannot be known before its tiles
 * are measured. Each tile therefore reports its measured height into remembered state, and the
 * grid height is set from the first measurement and again once every tile has reported.
 */
package com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdElevationThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewColumn
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.viewmodel.BrandSpotlightViewModel
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.headerGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel.ComponentIntent.GotoDeeplinkIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.BrandSpotlightData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.GridSizeValues
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.calculateGridHeight
import com.allelin.sdui.sdk.uicomponent.data.getInitialGridSize
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * Sample spotlight data with a sponsored badge, a call to action and four product tiles, and no
 * headerGroup set.
 */
val brandSpotLightData1 =
    BrandSpotlightData(
        headline = "Brand Spotlight",
        mobileImage =
            Asset(
                "image/svg+xml",
                "image",
                "https://cdn.example/content/dam/training/brand-logo.svg",
            ),
        backgroundColor = "#FFFFFF",
        callToAction = CallToAction("Link", "url"),
        brandTitle = "Essential for the little ones",
        brandSubtitle = "From baby formula to toothbrushes and beyond, we have your little ones covered.",
        badge = ProductBadge("Sponsored", ProductBadge.BadgeClass.BADGE_01, ProductBadge.Type.SPONSORED),
        productTiles =
            listOf(
                product1,
                product2,
                product3,
                product4,
            ),
    )

/**
 * Same as brandSpotLightData1 except that headerGroup is filled, so it carries data for the
 * HeaderGroupUi branch rather than ComponentHeader.
 */
val brandSpotLightData2 = brandSpotLightData1.copy(headerGroup = headerGroupDefaultMockData)

@Composable
fun BrandSpotlight(
    viewModel: BrandSpotlightViewModel,
) {
    // Reading value here makes the whole composable recompose on every new emission from
    // uiStateFlow.
    val uiState = viewModel.uiStateFlow.collectAsState().value

    // The method reference sends intents from the header, banner and tiles straight to the same
    // view model that supplies the state.
    BrandSpotlightUi(
        uiState = uiState,
        onIntent = viewModel::onIntent,
    )
}

/**
 * Each preview builds a fresh view model, so what it shows is that model's initial state; if
 * additionalUiState is null there, BrandSpotlightUi draws nothing.
 */
@PreviewScreenSizes
@Preview(showBackground = true)
@Composable
fun BrandSpotlightPreview() {
    ThemeV2 {
        BrandSpotlight(viewModel = BrandSpotlightViewModel())
    }
}

/**
 * Builds the same view model under the same default theme as BrandSpotlightPreview.
 */
@PreviewScreenSizes
@Preview(showBackground = true)
@Composable
fun BrandSpotlightPreview2() {
    ThemeV2 {
        BrandSpotlight(viewModel = BrandSpotlightViewModel())
    }
}

@PreviewScreenSizes
@Preview(showBackground = true)
@Composable
fun BrandSpotlightPreviewSdmNoBadge() {
    // Same content rendered under the SDM theme type, so theme tokens such as spacing, colour and
    // radius come from that theme.
    ThemeV2(type = LdThemeV2.ThemeType.SDM) {
        BrandSpotlight(viewModel = BrandSpotlightViewModel())
    }
}

@Composable
fun BrandSpotlightUi(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<BrandSpotlightUiState>,
    onIntent: (UiIntent) -> Unit,
) {
    // Without additional state there is nothing to show, so no header, banner or grid is emitted
    // until the view model supplies it.
    val additionalUiState = uiState.additionalUiState ?: return
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    // These paddings and spacings are used both in the grid layout and in GridSizeValues, so the
    // computed height matches what the grid actually lays out.
    val horizontalPadding = spacing.elementLarge
    val topPadding = spacing.spacingSp00
    val bottomPadding = spacing.spacingSp00
    val horizontalSpaceBetween = spacing.gridSpacingDefault
    val verticalSpaceBetween = spacing.gridSpacingDefault
    // Needed inside onSizeChanged to turn the tile's pixel height into Dp.
    val density = LocalDensity.current

    Column(
        modifier = modifier,
    ) {
        // A header group takes precedence; ComponentHeader is used only when headerGroup is null.
        additionalUiState.headerGroup?.let { headerGroupMolecule ->
            HeaderGroupUi(
                uiState = headerGroupMolecule,
                onIntent = onIntent,
            )
        } ?: run {
            // CTA events are resolved by handle(onIntent), while plain link clicks become
            // GotoDeeplinkIntent.
            ComponentHeader(
                headline = additionalUiState.headline,
                subTitle = additionalUiState.subTitle,
                callToAction = additionalUiState.callToAction,
                onCtaEvent = { cta -> cta.handle(onIntent) },
                onLinkClicked = { deeplink ->
                    onIntent(GotoDeeplinkIntent(deeplink))
                },
            )
        }
        // The banner sits between the header and the tile grid and shares the same intent sink.
        SpotlightBanner(uiState = additionalUiState, onIntent = onIntent)
        // Column count reported by the grid's span scope
        var gridSize by remember { mutableIntStateOf(2) }
        // Starts at 0.dp and is replaced from the tiles' onSizeChanged callbacks, since the grid
        // is given an explicit height instead of measuring its own content.
        var gridHeight: Dp by remember { mutableStateOf(0.dp) }
        // Keyed by item index, so a tile that is re-measured overwrites its own entry, and the map
        // size counts distinct tiles measured so far.
        val tileHeightMap = remember { SnapshotStateMap<Int, Dp>() }

        // Adaptive columns fit as many columns as the width allows at the product_tile_width
        // minimum; with scrolling off and an explicit height, the grid behaves as a static block
        // inside the parent's layout.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = dimensionResource(id = R.dimen.product_tile_width)),
            modifier =
                Modifier
                    .testTag(TestTag.BRAND_SPOTLIGHT_GRID)
                    .height(gridHeight),
            contentPadding =
                PaddingValues(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = bottomPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(verticalSpaceBetween),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpaceBetween),
            userScrollEnabled = false,
            content = {
                itemsIndexed(
                    items = uiState.productTileList,
                    span = { _, _ ->
                        gridSize = maxLineSpan
                        GridItemSpan(1)
                    },
                ) { index: Int, item ->
                    ProductTile(
                        modifier =
                            Modifier.onSizeChanged { size ->
                                val gridSizeValues =
                                    GridSizeValues(
                                        topPadding,
                                        bottomPadding,
                                        with(density) {
                                            // Converts pixels using the current density, for
                                            // example 500 px at density 2.5 gives 200 dp.
                                            size.height
                                                .toDp()
                                        },
                                        verticalSpaceBetween,
                                        gridSize,
                                    )
                                // cardHeight comes from GridSizeValues, which is built from the
                                // paddings, this tile's height, the row spacing and gridSize as it
                                // stood when this tile was measured.
                                val cardHeight = gridSizeValues.cardHeight
                                // Recording the height before the size check means this tile is
                                // included in the count that the branches below test.
                                tileHeightMap[index] = cardHeight
                                // Chooses an update by how many distinct tiles have reported. With
                                // 4 tiles, the first report sets an initial height, reports 2 and
                                // 3 change nothing, and report 4 sets the final height. With one
                                // tile, the first branch matches first, so only getInitialGridSize
                                // is used. With no tiles, this callback never runs and the height
                                // stays at 0.dp.
                                when (tileHeightMap.size) {
                                    1 -> {
                                        // An initial height from one tile and the total tile
                                        // count, so the grid is not left at 0.dp while the other
                                        // tiles are still unmeasured.
                                        gridHeight =
                                            getInitialGridSize(
                                                gridSizeValues,
                                                uiState.productTileList.size,
                                            ).dp
                                    }

                                    // Matches once every index has an entry, and again on any
                                    // later re-measure, because the map never shrinks.
                                    uiState.productTileList.size -> {
                                        // The final height uses every recorded tile height, so
                                        // tiles of unequal height are taken into account.
                                        gridHeight =
                                            calculateGridHeight(
                                                gridSizeValues,
                                                uiState.productTileList.size,
                                                tileHeightMap,
                                            ).dp
                                    }
                                    else -> return@onSizeChanged
                                }
                            },
                        uiState = item,
                        onIntent = onIntent,
                    )
                }
            },
        )
    }
}

/**
 * Draws the banner card inside AdViewColumn, which receives the component id and a callback that
 * sends TrackAdViewIntent. The default no-op onIntent lets previews call it without a view model.
 */
@Composable
internal fun SpotlightBanner(
    uiState: BrandSpotlightUiState,
    modifier: Modifier = Modifier,
    onIntent: (UiIntent) -> Unit = {},
) {
    val colors: LdColorThemeV2 = LdThemeV2.color
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val typography: LdTypographyThemeV2 = LdThemeV2.typography
    val border: LdBorderWidthThemeV2 = LdThemeV2.borderWidth
    val borderRadius: LdBorderRadiusThemeV2 = LdThemeV2.radius
    val elevation: LdElevationThemeV2 = LdThemeV2.elevation
    // A hex backgroundColor is parsed into a Compose colour; when it is null, the theme's default
    // background is used.
    val tileBgColor = uiState.backgroundColor?.let { hexToComposeColorFormatter(it) } ?: colors.backgroundDefault
    // The Coil painter shows the circle placeholder while loading and the coming-soon drawable if
    // the request fails.
    val imagePainter =
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(uiState.mobileImage?.url?.ifEmpty { "" })
                .placeholder(R.drawable.image_placeholder_circle)
                .error(R.drawable.image_placeholder_coming_soon_circle)
                .build(),
        )

    // The tracking callback only sends TrackAdViewIntent through onIntent; the view model decides
    // what that intent does.
    AdViewColumn(
        modifier = modifier,
        id = (uiState.id),
        onIntent = onIntent,
        trackAdViewEventWithDelay = {
            onIntent(
                BrandSpotlightViewModel.Intent.TrackAdViewIntent,
            )
        },
    ) {
        // Merging descendants makes accessibility services read the image, badge, texts and button
        // as one card node.
        Card(
            modifier = modifier.padding(spacing.elementLarge).semantics(mergeDescendants = true) {},
            shape = borderRadius.bannerSpotlightBorderRadius,
            border = BorderStroke(border.bannerBorderWidth, colors.borderDefault),
            elevation = elevation.elevation00dp,
        ) {
            Column {
                // A null or blank altText gives a null contentDescription, so the image is not
                // announced separately.
                Image(
                    painter = imagePainter,
                    contentDescription = uiState.mobileImage?.altText?.takeIf { it.isNotBlank() },
                    modifier =
                        Modifier
                            .testTag(TestTag.BRAND_SPOTLIGHT_IMAGE)
                            .fillMaxWidth()
                            .aspectRatio(BRAND_SPOTLIGHT_ASPECT_RATIO),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                // The parsed background colour is applied only to this text area under the image,
                // not to the image itself.
                Column(
                    modifier =
                        Modifier
                            .background(color = tileBgColor, shape = RectangleShape)
                            .padding(
                                start = spacing.elementLarge,
                                end = spacing.elementLarge,
                                bottom = spacing.elementLarge,
                            )
                            .fillMaxWidth(),
                ) {
                    // A supplied badge is shown as given; a sponsored banner without a badge gets
                    // a default SPONSORED badge with the localized label.
                    if (uiState.isSponsored || uiState.badge != null) {
                        LdProductBadge(
                            Modifier
                                .testTag(TestTag.BRAND_SPOTLIGHT_BADGE)
                                .padding(top = spacing.elementLarge),
                            uiState.badge
                                ?: ProductBadge(
                                    badgeClass = "SPONSORED",
                                    text = stringResource(R.string.sponsored_tile_label),
                                ),
                        )
                    }
                    // The title is optional and is skipped entirely when null, so no empty spacing
                    // is left.
                    uiState.brandTitle?.let { title ->
                        Text(
                            text = title,
                            modifier =
                                Modifier
                                    .padding(top = spacing.bannerElementSpacing)
                                    .testTag(TestTag.BRAND_SPOTLIGHT_TITLE),
                            color = colors.textDefault,
                            style = typography.bannerTitleSmall,
                        )
                    }
                    // Same rule as the title: a null subtitle emits nothing.
                    uiState.brandSubtitle?.let {
                        Text(
                            text = it,
                            modifier =
                                Modifier
                                    .padding(top = spacing.bannerElementSpacing)
                                    .testTag(TestTag.BRAND_SPOTLIGHT_SUBTITLE),
                            color = colors.textDefault,
                            style = typography.bannerBodySmall,
                        )
                    }
                    // The button depends on callToAction2, not the callToAction shown in the
                    // header; the null check lets the text and URL below be read without safe
                    // calls.
                    if (uiState.callToAction2?.ctaUrl != null) {
                        LdButton(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = spacing.elementLarge)
                                    .testTag(TestTag.BRAND_SPOTLIGHT_CTA_BUTTON),
                            uiState =
                                LdButtonUiState(
                                    text = uiState.callToAction2.text,
                                    variant = LdButtonUiState.ButtonVariant.PRIMARY,
                                ),
                            onClick = {
                                onIntent(
                                    GotoDeeplinkIntent(deeplink = uiState.callToAction2.ctaUrl),
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Default BrandSpotlightUiState, so the badge, title, subtitle and button appear only if its
 * defaults fill those fields.
 */
@Preview(showBackground = true)
@Composable
fun SpotlightBannerPreview() {
    ThemeV2 {
        SpotlightBanner(uiState = BrandSpotlightUiState())
    }
}

/**
 * Uses the same default state as SpotlightBannerPreview.
 */
@Preview(showBackground = true)
@Composable
fun SpotlightDifferentBadgePreview() {
    ThemeV2 {
        SpotlightBanner(uiState = BrandSpotlightUiState())
    }
}

/**
 * The width is divided by this value to get the height, so a 360 dp wide image is 270 dp tall.
 */
private const val BRAND_SPOTLIGHT_ASPECT_RATIO = 1.3333333333333333f // 4:3 aspect ratio (width/height)
