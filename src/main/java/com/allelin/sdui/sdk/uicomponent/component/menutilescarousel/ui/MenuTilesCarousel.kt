/*
 * Renders a server-driven carousel of menu tiles in Compose. The layout depends on the state's
 * variantId string: a two-row horizontal grid or a single scrolling row. MenuTilesCarousel
 * collects the view model's state with lifecycle awareness and hands it, with the intent callback,
 * to MenuTilesCarouselUi. That composable draws a header and the tiles inside an AdViewColumn.
 * Each tile is a CategoryButton whose image width, border and label line limit come from small
 * variantId helpers. In the two-row layout every tile reports its measured height back as a
 * GridHeightIntent, while the grid's own height comes from uiState.gridHeight or a dimension
 * resource.
 */
package com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.util.addEmptyLines
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewColumn
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.viewmodel.MenuTilesCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.GridSizeValues
import com.allelin.sdui.sdk.uicomponent.data.MenuTile
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

/**
 * Row count of the two-row grid, also the starting value of the row count sent with each tile
 * height report.
 */
const val MenuTileGridSize: Int = 2

/**
 * Label line caps: three lines normally, two for the stroke variants chosen by
 * isWideOrLargeVariant.
 */
private const val TileMaxLines = 3
private const val TileTwoMaxLines = 2

@Composable
fun MenuTilesCarousel(viewModel: MenuTilesCarouselViewModel) {
    // Re-reads the state value on each emission collected while the lifecycle is at least started,
    // then passes it down unchanged.
    MenuTilesCarouselUi(
        uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value,
        onIntent = viewModel::onIntent
    )
}

@Composable
fun MenuTilesCarouselUi(
    modifier: Modifier = Modifier,
    uiState: MenuTilesCarouselUiState,
    onIntent: (UiIntent) -> Unit
) {
    val spacing = LdThemeV2.spacing
    val density = LocalDensity.current
    val horizontalSpaceBetween = spacing.elementMedium
    val verticalSpaceBetween = spacing.menutilePadding
    // Remembered across recompositions; in this file it is only read, so each height report
    // carries its starting value of MenuTileGridSize.
    val gridSize = remember { mutableStateOf(MenuTileGridSize) }
    // Built as a lambda so AdViewColumn can place the header and tiles inside its own column
    // scope.
    val content: @Composable ColumnScope.() -> Unit = {
        val headerGroup = uiState.headerGroup
        if (headerGroup != null) {
            // A header group, when present, replaces the plain headline and call-to-action header
            // entirely.
            HeaderGroupUi(
                uiState = headerGroup,
                onIntent = onIntent
            )
        } else {
            ComponentHeader(
                headline = uiState.headline,
                callToAction = uiState.callToAction,
                onCtaEvent = { cta -> cta.handle(onIntent) }
            )
        }

        if (uiState.isTwoRowVariant()) {
            // The grid is given an explicit height: the view model's gridHeight once set,
            // otherwise the default dimension resource.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(MenuTileGridSize),
                modifier = with(TestTag) { Modifier.testTag(TestTag.MENU_TILE_CAROUSEL_GRID) }
                    .padding(top = spacing.elementLarge)
                    .height(uiState.gridHeight ?: dimensionResource(R.dimen.menu_tile_grid_default_height)),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
                verticalArrangement = Arrangement.spacedBy(spacing.menutilePadding),
                contentPadding = PaddingValues(
                    start = spacing.elementLarge,
                    top = spacing.spacingSp00,
                    end = spacing.elementLarge,
                    bottom = spacing.spacingSp00
                ),
            ) {
                // Tiles are addressed by index, so menuTiles must not change size between counting
                // and lookup within a pass.
                items(uiState.menuTiles.size) { index ->
                    CategoryButton(
                        // Reports the measured tile height so the grid height can be computed
                        modifier = Modifier.onSizeChanged { size ->
                            val tileHeight = with(density) { size.height.toDp() }
                            // Fires for each tile whenever its size changes, so one intent is sent
                            // per tile per new measurement. Pixels are converted to dp first: a
                            // 300 px tile at density 2.5 reports 120.dp. The two vertical spacing
                            // values, the tile height, the horizontal spacing and the row count
                            // are passed in that order.
                            onIntent(
                                MenuTilesCarouselViewModel.Intent.GridHeightIntent(
                                    GridSizeValues(
                                        verticalSpaceBetween,
                                        verticalSpaceBetween,
                                        tileHeight,
                                        horizontalSpaceBetween,
                                        gridSize.value
                                    )
                                )
                            )
                        },
                        data = uiState.menuTiles[index],
                        variantId = uiState.variantId,
                        onIntent = onIntent
                    )
                }
            }
        } else {
            // Single-row variants scroll horizontally with no measured height reporting.
            LazyRow(
                modifier = with(TestTag) { Modifier.testTag(TestTag.MENU_TILE_CAROUSEL) }
                    .fillMaxWidth()
                    .padding(top = spacing.elementLarge),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementSmall),
                contentPadding = PaddingValues(horizontal = spacing.elementLarge)
            ) {
                items(uiState.menuTiles.size) { index ->
                    CategoryButton(
                        data = uiState.menuTiles[index],
                        variantId = uiState.variantId,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
    // Arguments are positional: modifier, component id, intent callback, a lambda that sends the
    // carousel analytics intent, then the content.
    AdViewColumn(
        modifier.fillMaxWidth(),
        uiState.id,
        onIntent,
        { onIntent(MenuTilesCarouselViewModel.Intent.TrackCarouselAnalyticsIntent) },
        content
    )
}


/**
 * Draws one clickable tile. The modifier parameter is applied to the inner Column, not the
 * Surface, so size callbacks measure the padded column.
 */
@Composable
private fun CategoryButton(
    modifier: Modifier = Modifier,
    data: MenuTile,
    variantId: String? = null,
    onIntent: (UiIntent) -> Unit
) {
    val context: Context = LocalContext.current
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val imageWidth = getMenuImageWidth(variantId)
    // One padding on each side of the image. Padding is applied before width on the column, so the
    // measured tile is tileWidth plus two more paddings. For example, 8.dp padding and a 72.dp
    // image give 88.dp content and 104.dp overall.
    val tileWidth = spacing.menutilePadding + imageWidth + spacing.menutilePadding

    // Shows a circular placeholder while the URL loads and a different drawable if the request
    // fails.
    val imagePainter =
        rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(data.image.url)
                .placeholder(R.drawable.image_placeholder_circle)
                .error(R.drawable.image_placeholder_coming_soon_circle)
                .build()
        )
    // The same four stroke variant IDs that get a border also get the two-line cap.
    val maxTextLines = if (isWideOrLargeVariant(variantId)) {
        TileTwoMaxLines
    } else {
        TileMaxLines
    }

    // A click sends the category intent with the tile's call to action first, then the analytics
    // intent with its text.
    Surface(
        onClick = {
            onIntent(MenuTilesCarouselViewModel.Intent.CategoryClickIntent(data.callToAction))
            onIntent(MenuTilesCarouselViewModel.Intent.TrackMenuItemClickAnalyticsIntent(data.callToAction.text))
        },
        modifier = Modifier.wrapContentSize(),
        shape = radius.menutileBorderRadius,
        shadowElevation = elevation.elevation00dp
    ) {
        // Merging descendants lets accessibility services read the image alt text and the label as
        // one element.
        Column(
            modifier = modifier
                .padding(spacing.menutilePadding)
                .width(tileWidth)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image height is always the default size; only its width varies by variant, and
            // Fit keeps the picture's proportions inside that box.
            Image(
                painter = imagePainter,
                contentDescription = data.image.altText,
                modifier =
                    Modifier
                        .height(sizing.menutileImageSizeDefault)
                        .width(imageWidth)
                        .then(
                            if (isBorderPresent(variantId)) {
                                // The border uses the same corner shape as the Surface, so the
                                // stroke follows the tile outline.
                                Modifier.border(
                                    border = BorderStroke(
                                        borderWidth.menutileBorderWidth,
                                        color.borderDefault
                                    ),
                                    shape = radius.menutileBorderRadius
                                )
                            } else {
                                Modifier
                            }
                        ),
                contentScale = ContentScale.Fit
            )
            // Both texts share the Box, which sizes to the taller of the two, so the label sits on
            // top of the reserved space.
            Box(modifier = Modifier.padding(top = spacing.elementSmall).wrapContentSize()) {
                // Blank lines keep the label area at the height of maxTextLines lines
                Text(
                    text = "".addEmptyLines(maxTextLines),
                    style = typography.menutileLabelDefault
                )
                // Long labels stop at maxTextLines lines, and Visible overflow draws them without
                // an ellipsis.
                Text(
                    text = data.callToAction.text,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    maxLines = maxTextLines,
                    style = typography.menutileLabelDefault
                )
            }
        }
    }
}

/**
 * An exact, case-sensitive match on four IDs; null or any other value selects the single-row
 * layout.
 */
fun MenuTilesCarouselUiState.isTwoRowVariant(): Boolean =
    variantId in listOf(
        "TWO_ROWS_DEFAULT",
        "TWO_ROWS_STROKE_IMAGE",
        "TWO_ROWS_WIDE_IMAGE",
        "TWO_ROWS_STROKE_WIDE_IMAGE"
    )

/**
 * True for exactly the same four stroke IDs as isBorderPresent.
 */
private fun isWideOrLargeVariant(variantId: String?): Boolean {
    return when (variantId) {
        "TWO_ROWS_STROKE_WIDE_IMAGE", "TWO_ROWS_STROKE_IMAGE", "SINGLE_ROW_STROKE_WIDE_IMAGE", "SINGLE_ROW_STROKE_IMAGE" -> true
        else -> false
    }
}

/**
 * Only stroke variants, in either layout, get a bordered image; null and unknown IDs get none.
 */
private fun isBorderPresent(variantId: String?): Boolean =
    when (variantId) {
        "TWO_ROWS_STROKE_WIDE_IMAGE",
        "TWO_ROWS_STROKE_IMAGE",
        "SINGLE_ROW_STROKE_WIDE_IMAGE",
        "SINGLE_ROW_STROKE_IMAGE" -> true
        else -> false
    }

/**
 * Composable only because it reads theme sizing. The four wide-image IDs get the wide width; every
 * other value, including unknown IDs, gets the default size.
 */
@Composable
private fun getMenuImageWidth(variantId: String?): Dp {
    val sizing = LdThemeV2.sizing
    return when (variantId) {
        "TWO_ROWS_WIDE_IMAGE",
        "SINGLE_ROW_STROKE_WIDE_IMAGE",
        "TWO_ROWS_STROKE_WIDE_IMAGE",
        "SINGLE_ROW_WIDE_IMAGE" -> sizing.menutileImageWidthWide
        "TWO_ROWS_STROKE_IMAGE",
        "SINGLE_ROW_STROKE_IMAGE",
        "TWO_ROWS_DEFAULT",
        "DEFAULT" -> sizing.menutileImageSizeDefault
        // Null is listed separately but resolves to the same default as the else branch.
        null -> sizing.menutileImageSizeDefault
        else -> sizing.menutileImageSizeDefault
    }
}
