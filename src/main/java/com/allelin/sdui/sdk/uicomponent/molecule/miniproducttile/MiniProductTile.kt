/*
 * Renders a compact product tile in Compose. MiniProductTile sizes, clips and makes clickable a
 * bordered surface, then Display stacks three layers in one Box: text details offset past the
 * image, the image itself, and the AtcButton with the inventory badge pinned to the top end. The
 * stepper flag in the ui state drives an animated alpha that dims the details and image while the
 * stepper is extended, and it also decides what a click on the tile sends. Details and MiniPricing
 * lay out the title, price rows, rating and deal text. MiniTileSpacer sits invisibly behind them
 * to give every tile the same minimum height.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.miniproducttile

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.util.addEmptyLines
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdInventoryBadge
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.AtcButton
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.Description
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductBadge
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.RatingBar
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.StepSize
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable
import java.lang.ref.WeakReference

/**
 * Fraction of the screen width used for a non-extended tile before clamping; a 400dp wide screen
 * gives 400 * 0.88 = 352dp, which is then held inside the min and max dimensions.
 */
internal const val TileWidthPercent = 0.88f
/**
 * Alpha that details and image animate to while the stepper is extended, so the AtcButton stands
 * out against them.
 */
internal const val AtcButtonExtendedAlpha = 0.25f
internal const val AlphaInvisible = 0f
internal const val FullVisibleAlpha = 1f
/**
 * Duration in milliseconds of the alpha tween run in Display.
 */
internal const val AnimationTime = 200

@SuppressLint("ResourceType")
@Composable
internal fun MiniProductTile(
    uiState: ProductTileUiState,
    onIntent: (ProductTileCollectionViewModel.Intent) -> Unit,
    modifier: Modifier = Modifier,
    ) {
    // The application context is used only to build the accessibility description, so the
    // semantics block does not capture the composition's own context.
    val context = LocalContext.current.applicationContext
    // Stays null when the composition context is not an Activity, and GotoPdpIntent then receives
    // null; the weak reference keeps the click lambda from holding the Activity alive.
    var activity: WeakReference<Activity>? = null
    if (LocalContext.current is Activity) {
        activity = WeakReference(LocalContext.current as Activity)
    }
    // Screen width in dp times the fraction, e.g. 360dp gives 316.8dp, converted to Dp below.
    val miniTileWidth = LocalConfiguration.current.screenWidthDp * TileWidthPercent
    // Extended tiles fill the parent width. Compact tiles get min and max bounds first, so the
    // fixed width that follows is clamped into that range.
    val mainWidth = if (uiState.isExtendedMiniTile) Modifier.fillMaxWidth() else Modifier
        .widthIn(
            min = dimensionResource(id = R.dimen.mini_product_tile_min_width),
            max = dimensionResource(id = R.dimen.mini_product_tile_max_width),
        )
        .width(miniTileWidth.dp)
    Surface(
        modifier = modifier
            .testTag(TestTag.PRODUCT_TILE)
            .semantics(mergeDescendants = true) {
                // The merged node carries one description for the whole tile, which is why the
                // child texts below clear their own semantics.
                contentDescription = LdAccessibilityHelper.getMiniProductTileAccessibility(context, uiState)
            }
            .then(mainWidth)
            .clip(LdThemeV2.radius.miniProductTileBorderRadius)
            .clickable(onClickLabel = stringResource(R.string.product_tile_accessibility_show_details)) {
                // With the stepper collapsed, a click sends GotoPdpIntent first and then
                // ContractStepperIntent. With it extended, only the contract intent is sent, so
                // the first tap collapses the stepper instead of navigating.
                if (!uiState.isStepperExtended) {
                    onIntent(
                        ProductTileCollectionViewModel.Intent.GotoPdpIntent(
                            activity,
                            uiState.productId,
                        ),
                    )
                }
                // Sent on every click regardless of the stepper state, after any navigation
                // intent.
                onIntent(ProductTileCollectionViewModel.Intent.ContractStepperIntent(true))
            },
        shape = LdThemeV2.radius.miniProductTileBorderRadius,
        color = LdThemeV2.color.surfaceDefault,
        border = BorderStroke(LdThemeV2.borderWidth.productTileBorder, LdThemeV2.color.borderDefault),
        elevation = LdThemeV2.elevation.elevation00dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Display(uiState, onIntent)
        }
    }
}

@Composable
internal fun InventoryBadge(inventoryIndicator: String?) {
    // A null indicator still renders a badge, made invisible, so the badge keeps its height and
    // the layout does not shift between products with and without an indicator.
    val alpha = if (inventoryIndicator == null) AlphaInvisible else FullVisibleAlpha
    // A newline is used as placeholder text so the invisible badge still measures one line of
    // height.
    val visibleText = inventoryIndicator ?: "\n"
    val width = dimensionResource(id = R.dimen.mini_product_tile_inventory_badge_width)
    LdInventoryBadge(
        Modifier
            .testTag(TestTag.PRODUCT_TILE_INVENTORY_BADGE)
            .clearAndSetSemantics { }
            .padding(
                top = LdThemeV2.spacing.elementSmall,
                end = LdThemeV2.spacing.atcPaddingHorizontal,
            ).alpha(alpha),
        visibleText,
        width = width,
    )
}

@Composable
internal fun Display(uiState: ProductTileUiState, onIntent: (ProductTileCollectionViewModel.Intent) -> Unit) {
    // Remembered so the current alpha survives recomposition; it starts at full visibility.
    val animateVisibility = remember { Animatable(initialValue = FullVisibleAlpha) }
    // Restarts whenever the stepper flag changes. The new animation runs from whatever value the
    // previous one reached, so quick toggles do not jump.
    LaunchedEffect(uiState.isStepperExtended) {
        val extendedAlpha = if (uiState.isStepperExtended) AtcButtonExtendedAlpha else FullVisibleAlpha
        animateVisibility.animateTo(
            targetValue = extendedAlpha,
            animationSpec = tween(durationMillis = AnimationTime),
        )
    }
    val productImage = remember(uiState.productImage) { uiState.productImage }
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        val imageSize = dimensionResource(R.dimen.mini_product_tile_image_size)
        // Horizontal room taken by the image column
        val imageSpace = LdThemeV2.spacing.elementMedium + imageSize
        // Start padding equals elementMedium plus imageSpace, so with the numbers above the
        // details begin 96dp in, clear of the image.
        Column(
            modifier =
            Modifier
                .padding(start = LdThemeV2.spacing.elementMedium + imageSpace)
                .fillMaxWidth()
                .alpha(animateVisibility.value),
        ) {
            Details(uiState)
        }
        // The column fills the width with the default start alignment, so the image sits at the
        // start edge. The Box alignment only centers it vertically. It shares the animated alpha
        // with the details.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterEnd)
                .padding(LdThemeV2.spacing.elementSmall)
                .alpha(animateVisibility.value),
            verticalArrangement = Arrangement.Center,
        ) {
            LoadAndRenderImage(
                imageUrl = productImage,
                modifier =
                Modifier
                    .testTag(TestTag.PRODUCT_TILE_IMAGE)
                    .width(dimensionResource(R.dimen.mini_product_tile_image_size))
                    .height(dimensionResource(R.dimen.mini_product_tile_image_size)),
            )
        }
        // Declared last, so it draws above the other layers. It has no alpha modifier, which keeps
        // the AtcButton and badge fully opaque while everything else is dimmed.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .padding(
                    top = LdThemeV2.spacing.elementSmall,
                    end = LdThemeV2.spacing.elementSmall,
                    bottom = LdThemeV2.spacing.elementMedium,
                ),
            horizontalAlignment = Alignment.End,
        ) {
            AtcButton(uiState, onIntent)
            InventoryBadge(uiState.inventoryIndicator)
        }
    }
}

@Composable
internal fun Details(uiState: ProductTileUiState) {
    // Reserves end space equal to the badge width plus two medium spacings, so titles never run
    // under the button column drawn on top of them.
    val titlePadding =
        (dimensionResource(id = R.dimen.mini_product_tile_inventory_badge_width) + (LdThemeV2.spacing.elementMedium * 2))
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn in the same Box as the real content, so the Box takes the taller of the two and
        // short content still yields the full tile height.
        MiniTileSpacer()
        Column(
            modifier =
            Modifier.padding(
                top = LdThemeV2.spacing.elementSmall,
                bottom = LdThemeV2.spacing.elementSmall,
            ),
        ) {
            // The product badge appears only on extended tiles that have one; compact tiles never
            // show it.
            if (uiState.isExtendedMiniTile && uiState.productBadge != null) {
                ProductBadge(productBadge = uiState.productBadge!!)
            }
            // Extended tiles use the shared Description with brand, title and package sizing.
            // Compact tiles show the title alone.
            if (uiState.isExtendedMiniTile) {
                val padding = Modifier.padding(end = titlePadding)
                Description(
                    modifier = padding,
                    brand = uiState.brand,
                    productTitle = uiState.title,
                    productSubTitle = uiState.packageSizing,
                )
            } else {
                // The compact title is selectable, capped at two ellipsized lines, and hidden from
                // accessibility because the surface already describes it.
                SelectionContainer {
                    val modifier =
                        Modifier
                            .testTag(TestTag.PRODUCT_TILE_TITLE)
                            .clearAndSetSemantics { }
                            .fillMaxWidth()
                            .padding(end = titlePadding)
                    Text(
                        text = uiState.title,
                        modifier = modifier,
                        color = LdThemeV2.color.textDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LdThemeV2.typography.productTileTitle,
                    )
                }
            }
            Spacer(
                modifier =
                Modifier
                    .height(LdThemeV2.spacing.elementSmall),
            )
            // Pricing is always shown, in both tile modes.
            MiniPricing(uiState = uiState.pricingTileUiState)
            // Ratings appear only on extended tiles, in half-star steps.
            if (uiState.isExtendedMiniTile &&
                uiState.ratings != null
            ) {
                RatingBar(
                    modifier = Modifier.padding(top = LdThemeV2.spacing.elementSmall),
                    ratings = uiState.ratings!!,
                    stepSize = StepSize.HALF,
                )
            }
            val pcoDeal = uiState.pcoDeal
            // Deal text shows in both modes when present, up to two lines.
            if (pcoDeal != null) {
                Text(
                    modifier =
                    Modifier
                        .testTag(TestTag.PRODUCT_TILE_PCO_DEAL)
                        .clearAndSetSemantics { }
                        .fillMaxWidth(),
                    text = pcoDeal,
                    color = LdThemeV2.color.textDeal,
                    maxLines = 2,
                    style = LdThemeV2.typography.badgeText,
                )
            }
        }
    }
}

@Composable
internal fun MiniPricing(
    modifier: Modifier = Modifier,
    uiState: PricingTileUiState,
) {
    // The accent flag switches the main price and main descriptor to the sale color. Secondary
    // prices keep the style's default color.
    val mainTextColor = if (uiState.mainAccentColor) LdThemeV2.color.textSale else LdThemeV2.color.textDefault

    Column(
        modifier = modifier.clearAndSetSemantics { },
    ) {
        // Main Price
        Row(
            horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementSmall),
        ) {
            // A null main price still renders an empty text, so the main row keeps its baseline
            // and height.
            Text(
                modifier = Modifier.alignByBaseline().testTag(TestTag.PRODUCT_TILE_PRICE),
                text = uiState.mainPrice ?: "",
                color = mainTextColor,
                style = LdThemeV2.typography.priceText,
            )

            // Main Was Price
            uiState.mainWasPrice?.let {
                Text(
                    text = it,
                    modifier = Modifier.alignByBaseline(),
                    style = LdThemeV2.typography.priceWasText,
                )
            }

            // Main Descriptor
            uiState.mainDescriptor?.let {
                Text(
                    modifier = Modifier.alignByBaseline().testTag(TestTag.PRODUCT_TILE_PRICE_DESCRIPTOR),
                    text = it,
                    color = mainTextColor,
                    style = LdThemeV2.typography.dealBadgeText,
                )
            }
        }

        // Secondary Price
        uiState.secondaryPrice?.let { secondaryPrice ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementSmall),
            ) {
                Text(
                    modifier = Modifier.alignByBaseline().testTag(TestTag.PRODUCT_TILE_PRICE_SECONDARY),
                    text = secondaryPrice,
                    style = LdThemeV2.typography.priceTextSmall,
                )

                // Secondary Was Price
                uiState.secondaryWasPrice?.let {
                    Text(
                        text = it,
                        modifier = Modifier.alignByBaseline(),
                        style = LdThemeV2.typography.priceWasTextSmall,
                    )
                }

                // Secondary Descriptor
                uiState.secondaryDescriptor?.let {
                    Text(
                        modifier = Modifier.alignByBaseline().testTag(TestTag.PRODUCT_TILE_PRICE_SECONDARY_DESCRIPTOR),
                        text = it,
                        style = LdThemeV2.typography.dealBadgeText,
                    )
                }
            }
        }
    }
}

@Composable
internal fun MiniTileSpacer(modifier: Modifier = Modifier) {
    // The whole column is invisible and hidden from accessibility. It only reserves space with the
    // same paddings the Details column uses.
    Column(
        modifier =
        modifier
            .clearAndSetSemantics { }
            .padding(
                top = LdThemeV2.spacing.elementSmall,
                bottom = LdThemeV2.spacing.elementSmall,
            )
            .alpha(AlphaInvisible),
    ) {
        // An invisible two-line block in the title typography, matching the compact title's
        // two-line limit.
        Text(
            text = "".addEmptyLines(2),
            modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LdThemeV2.typography.productTileTitle,
        )
        // Empty texts still take one line height in their style, so these reserve space for a main
        // and a secondary price row.
        Column {
            Text(
                text = "",
                style = LdThemeV2.typography.priceText,
            )
            Text(
                text = "",
                style = LdThemeV2.typography.priceTextSmall,
            )
        }
        // An invisible two-line block in the badge typography, matching the two-line deal text in
        // Details.
        Text(
            text = "".addEmptyLines(2),
            modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            maxLines = 2,
            style = LdThemeV2.typography.badgeText,
        )
    }
}
