/*
 * Draws a product tile grid with an optional header, an inline ad banner slot and a no-results
 * view, all driven by a view model's UI state. ProductTileGrid collects that state, restores and
 * saves the scroll position, and hands everything to ProductTileGridUi. ProductTileGridUi picks
 * its layout from the grid screen state: an embedded component whose height is measured from its
 * tiles, an insider page whose scrolling is switched on and off through intents, or a browse page
 * that lists every tile. The tiles before the banner depend on the column count, which is read
 * back from the grid while it lays out its items.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import ads.compose.HtmlAdLoaderView
import ads.request.AdRequestModel
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.theme.util.formattedNumber
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.Pagination
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGrid
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridComponentData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP01
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP02
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.productOneP03
import kotlin.math.min
import kotlinx.coroutines.flow.Flow

/**
 * Column count used until the grid reports its real line span through a span lambda.
 */
private const val MIN_GRID_CELLS = 2

// Sample tiles for previews and demo data.
val items1: List<ProductTileDetails> = listOf(
    product2,
    productOneP01,
)

// Sample tiles for previews and demo data.
val items2: List<ProductTileDetails> = listOf(
    product4,
    product4,
    product4,
    product3,
    product2,
    productOneP02,
    product4,
    product2,
)

// Sample tiles for previews and demo data.
val items3: List<ProductTileDetails> = listOf(
    product4,
    productOneP03,
    product4,
    product5,
    product2,
    product3,
    product4,
    product5,
    product2,
    product3,
    product4,
    product5,
    product2,
    product3,
    product4,
    product5,
    product2,
    product1,
)

val fragmentLifecycle: Lifecycle = object : Lifecycle() {
    override fun addObserver(observer: LifecycleObserver) {
        TODO("Not yet implemented")
    }

    override val currentState: State
        get() = State.CREATED

    override fun removeObserver(observer: LifecycleObserver) {
        TODO("Not yet implemented")
    }
}

/*
 * Grid headline (optional) and the formatted item count subtitle.
 */
@Composable
fun ProductGridHeaderSection(
    modifier: Modifier = Modifier,
    qty: Int? = 0,
    productGridHeadline: String? = null,
) {
    // Theme values are read during composition, so the header follows theme changes.
    val typography = LdThemeV2.typography
    val colors = LdThemeV2.color

    // A null quantity is treated as 0 and so takes the plural subtitle resource.
    val productGridSubtitle = (qty ?: 0).getFormattedGridSubtitle().asString()

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With no headline, only the subtitle is shown.
        productGridHeadline?.let {
            AutoFitText(
                text = it,
                modifier = Modifier
                    .semantics(mergeDescendants = true) { heading() }
                    .fillMaxWidth()
                    .testTag(TestTag.PRODUCT_TILE_GRID_HEADLINE),
                color = colors.textDefault,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = typography.title2Regular,
            )
        }

        AutoFitText(
            text = productGridSubtitle,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TestTag.PRODUCT_TILE_GRID_SUBTITLE),
            color = colors.textDeemphasized,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = typography.body1RegularRegular,
        )
    }
}

@Composable
fun ProductTileGrid(
    viewModel: ProductTileGridViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so the grid keeps the last state it
    // received.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The saved offset is used only as the initial first visible item index when the state is
    // first remembered.
    val lazyGridState = rememberLazyGridState(viewModel.gridOffset)
    // Keep the scroll position so the grid can be restored when it comes back
    DisposableEffect(lazyGridState) {
        onDispose { viewModel.gridOffset = lazyGridState.firstVisibleItemIndex }
    }
    ProductTileGridUi(
        uiState = uiState,
        lazyGridState = lazyGridState,
        onIntent = viewModel::onIntent,
        fragmentLifecycle = viewModel.pageLifecycle,
        lifecycleEventFlow = viewModel.lifecycleEventFlow,
        adRequestModel = uiState.additionalUiState?.adRequestModel,
    )
}

@Composable
fun ProductTileGridUi(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<ProductTileGridUiState>,
    lazyGridState: LazyGridState,
    onIntent: (UiIntent) -> Unit,
    fragmentLifecycle: Lifecycle,
    lifecycleEventFlow: Flow<Lifecycle.Event>? = null,
    adRequestModel: AdRequestModel? = null,
) = uiState.additionalUiState?.let { additionalUiState ->
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val elementLargeSpacing = spacing.elementLarge
    // The embedded component gets the zero spacing token as its vertical padding, and the page
    // modes get the large element spacing.
    val elementLargeTop = when (additionalUiState.gridScreenState) {
        GridScreenState.COMPONENT -> spacing.spacingSp00
        else -> spacing.elementLarge
    }
    val gridSpacing = spacing.gridSpacingDefault
    val verticalSpaceBetween = spacing.gridSpacingDefault

    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val context = LocalContext.current

    // Updated from inside the span lambdas to maxLineSpan, so a width change that alters the
    // adaptive column count recomposes with the new value.
    var gridColumnQty by remember { mutableIntStateOf(MIN_GRID_CELLS) }

    // Tiles shown before the ad banner; without any banner source all tiles go in the first block
    val subListToIndex =
        if (uiState.additionalUiState != null && uiState.additionalUiState!!.adBannerPlacement > -1) {
            // With a placement set but no ad request and no IAB banner state, every tile goes
            // before the banner slot. Otherwise the count is whole rows: placement 3 with 2
            // columns gives (3 - 1) * 2 = 4 tiles. Placement 0 gives -2, which is clamped to 0.
            if (adRequestModel == null && uiState.additionalUiState?.iabBannerUiState == null) {
                uiState.productTileList.size
            } else {
                ((uiState.additionalUiState!!.adBannerPlacement - 1) * gridColumnQty).coerceAtLeast(0)
            }
        } else {
            uiState.productTileList.size
        }

    // Only the insider page mode scrolls itself.
    if (additionalUiState.gridScreenState == GridScreenState.INSIDER_PLP) {
        // Keyed on isScrollable, so each flip starts a new animation and cancels one still
        // running.
        LaunchedEffect(additionalUiState.isScrollable) {
            if (additionalUiState.isScrollable) {
                // Scrolls forward by one screen height in dp units over ANIMATION_LENGTH
                // milliseconds, easing out at the end.
                lazyGridState.animateScrollBy(
                    value = screenHeight,
                    animationSpec = tween(
                        durationMillis = ANIMATION_LENGTH,
                        easing = LinearOutSlowInEasing,
                    ),
                )
            } else {
                // When scrolling is switched off, the grid returns to its first item.
                lazyGridState.animateScrollToItem(0)
            }
        }
    }

    // A new loader is built only when the ad request or the event flow changes. A change to
    // context or fragmentLifecycle alone keeps the existing loader because they are not keys.
    val adLoader = remember(adRequestModel, lifecycleEventFlow) {
        // An event flow, when given, takes precedence over the page lifecycle as the loader's
        // lifecycle source.
        if (lifecycleEventFlow != null) {
            LDAdLoader.LDAdLoaderFactory.createWithLifecycleEvents(context, lifecycleEventFlow)
        } else {
            LDAdLoader.LDAdLoaderFactory.create(context, fragmentLifecycle)
        }.apply { adRequestModel?.let { setAdRequestModel(it) } }
    }
    // Releases the loader when it is replaced or this composable leaves composition.
    DisposableEffect(adLoader) { onDispose { adLoader.release() } }

    Column(
        modifier = modifier
            .background(color = colors.backgroundDefault)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Null or blank no-results text means there are results to show, so the grid is drawn.
        if (additionalUiState.noResultsText.isNullOrBlank()) {
            // Row index to tile height, used to size the grid when it is embedded as a component
            val tileHeightMap = remember(gridColumnQty) { mutableStateMapOf<Int, Dp>() }
            // Starts at zero and grows as tiles report their size, so the embedded grid's height
            // follows its measured rows.
            var gridHeight by remember { mutableStateOf(0.dp) }
            // Adaptive cells fit as many columns of the tile width as the available width allows,
            // so the column count is known only at layout time.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(dimensionResource(R.dimen.product_tile_width)),
                modifier = modifier
                    .height(
                        if (additionalUiState.gridScreenState == GridScreenState.COMPONENT) {
                            // Embedded grids take their measured content height. Page modes get a
                            // fixed screen height so the lazy grid has bounded space to scroll in.
                            gridHeight
                        } else {
                            screenHeight.dp
                        },
                    )
                    .onGloballyPositioned { coordinates ->
                        if (additionalUiState.gridScreenState == GridScreenState.INSIDER_PLP) {
                            // The grid's top in window coordinates, converted to dp.
                            val gridTop = with(density) { coordinates.positionInWindow().y.toDp() }
                            // Reports whether the grid has reached the top of the window. Anything
                            // below 1dp counts as reached.
                            onIntent(ProductTileGridViewModel.Intent.SetGridScrollIntent(gridTop < 1.dp))
                        }
                    }
                    .testTag(TestTag.PRODUCT_TILE_GRID),
                state = lazyGridState,
                contentPadding = PaddingValues(horizontal = elementLargeSpacing, vertical = elementLargeTop),
                verticalArrangement = Arrangement.spacedBy(verticalSpaceBetween),
                horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                userScrollEnabled = additionalUiState.gridScreenState == GridScreenState.BROWSE_PLP ||
                    additionalUiState.isScrollable,
            ) {
                // The header spans a full row and is left out in the embedded component.
                if (additionalUiState.gridScreenState != GridScreenState.COMPONENT) {
                    item(
                        span = {
                            gridColumnQty = maxLineSpan
                            GridItemSpan(maxLineSpan)
                        },
                    ) {
                        ProductGridHeaderSection(
                            modifier = Modifier.padding(bottom = spacing.elementLarge),
                            qty = additionalUiState.totalProductCount,
                            productGridHeadline = additionalUiState.productGridHeadline,
                        )
                    }
                }
                // An empty list adds no tiles and no banner item, only the header.
                if (uiState.productTileList.isNotEmpty()) {
                    // The embedded component shows every tile. Other modes stop at the banner
                    // point, and min keeps the end in range: placement 10 with 2 columns gives 18,
                    // which is cut to a list size of 8.
                    val productTileList = when (additionalUiState.gridScreenState) {
                        GridScreenState.COMPONENT -> uiState.productTileList
                        else -> uiState.productTileList.subList(
                            0,
                            min(subListToIndex, uiState.productTileList.size),
                        )
                    }
                    // Each tile takes one cell. The span lambda also records the line span as the
                    // current column count.
                    itemsIndexed(
                        items = productTileList,
                        span = { _, _ ->
                            gridColumnQty = maxLineSpan
                            GridItemSpan(1)
                        },
                    ) { index, productTile ->
                        Box(
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                if (additionalUiState.gridScreenState == GridScreenState.COMPONENT) {
                                    // Row key is index / gridColumnQty, so tiles 0 and 1 in 2
                                    // columns share row 0. Each tile in a row writes the same key,
                                    // and the tallest one measured sets that row's height.
                                    tileHeightMap[index / gridColumnQty] = maxOf(
                                        tileHeightMap[index / gridColumnQty] ?: 0.dp,
                                        with(density) { coordinates.size.height.toDp() },
                                    )
                                    // The total is twice the top padding (top and bottom), plus
                                    // each row's tallest tile, plus one gap between each pair of
                                    // rows. For example, with rows of 200dp and 220dp, zero
                                    // padding and an 8dp gap, the total is 0 + 200 + 220 + 8 =
                                    // 428dp.
                                    gridHeight = tileHeightMap.values.fold(elementLargeTop * 2) { total, height ->
                                        total + height
                                    } + verticalSpaceBetween * (tileHeightMap.size - 1)
                                }
                            },
                        ) {
                            // Tile clicks and other actions are forwarded through the same intent
                            // callback.
                            ProductTile(
                                uiState = productTile,
                                onIntent = onIntent,
                            )
                        }
                    }
                    // The banner row spans the full width and is added whenever a placement is
                    // set. The ad view inside it is drawn only when an ad request exists.
                    if (additionalUiState.adBannerPlacement > -1) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // The loader already holds this request from when it was remembered,
                            // so the view only attaches to it.
                            if (adRequestModel != null) {
                                HtmlAdLoaderView(
                                    adLoader,
                                    Modifier
                                        .fillMaxWidth()
                                        .testTag(TestTag.PRODUCT_TILE_GRID_AD_BOX),
                                    true,
                                )
                            }
                        }
                    }
                    // Only the browse page continues with the tiles after the banner, from
                    // subListToIndex to the end of the list.
                    if (additionalUiState.gridScreenState == GridScreenState.BROWSE_PLP &&
                        uiState.productTileList.size > subListToIndex
                    ) {
                        itemsIndexed(
                            items = uiState.productTileList.subList(subListToIndex, uiState.productTileList.size),
                        ) { _, productTile ->
                            ProductTile(
                                uiState = productTile,
                                onIntent = onIntent,
                            )
                        }
                    }
                }
            }
        } else {
            // The header, the message and an ad view are stacked with wide spacing between them,
            // in place of the grid.
            if (additionalUiState.noResultsText.length > 0) {
                Column(
                    modifier = Modifier
                        .padding(spacing.elementLarge)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(spacing.spacingSp09),
                ) {
                    // The header keeps the total count here even though no tiles are listed.
                    ProductGridHeaderSection(
                        modifier = Modifier,
                        qty = additionalUiState.totalProductCount,
                        productGridHeadline = additionalUiState.productGridHeadline,
                    )
                    Text(
                        text = additionalUiState.noResultsText,
                        modifier = Modifier.testTag(TestTag.PRODUCT_TILE_GRID_NO_RESULTS),
                        color = colors.textDefault,
                        style = typography.body1RegularRegular,
                    )
                    // The ad view is shown here even when no ad request was given.
                    HtmlAdLoaderView(
                        adLoader,
                        Modifier
                            .fillMaxWidth()
                            .testTag(TestTag.PRODUCT_TILE_GRID_AD_BOX),
                        true,
                    )
                }
            }
        }
    }
}

private fun checkIfPaginationShouldFire(
    index: Int,
    lastIndex: Int,
    additionalUiState: ProductTileGridUiState,
) = index >= lastIndex && additionalUiState.isLastProductTileVisible && !additionalUiState.endReached

private fun isPaginationDisabled(additionalUiState: ProductTileGridUiState): Boolean =
    additionalUiState.gridScreenState == GridScreenState.COMPONENT &&
        additionalUiState.suppressPaginationEvents

/**
 * Duration in milliseconds of the insider page's automatic scroll.
 */
private const val ANIMATION_LENGTH = 1000

/**
 * Chooses the singular resource only for exactly 1. Zero and every other value use the plural
 * resource. The formatted number is passed as the format argument.
 */
fun Int.getFormattedGridSubtitle(): UiString.StringResource {
    val stringResource = if (this == 1) {
        R.string.product_grid_total_items_subtitle_singular
    } else {
        R.string.product_grid_total_items_subtitle_plural
    }
    return UiString.StringResource(stringResource, formattedNumber())
}
