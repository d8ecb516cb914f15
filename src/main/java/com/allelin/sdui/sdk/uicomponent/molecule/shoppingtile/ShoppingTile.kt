/*
 * Renders one product as a card: ShoppingTile builds the card and gives it a merged accessibility
 * description, then hands its content to Display. Display lays out the image, the Details text
 * column and an add-to-list button in one row. It maps the state's buttonState onto the button. A
 * tap sends two intents through onIntent in order: a loading intent for the product, then an
 * update with position, ids and the current added flag. Details stacks an optional badge, pricing,
 * description, optional ratings and optional deal text. The accessibility helper supplies both the
 * card description and the button's label pair.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppingtile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.atomic.ProductAtlButton
import com.allelin.sdui.sdk.uicomponent.atomic.ProductSearchAddToListUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel.ProductSearchListViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.Description
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductBadge
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.Pricing
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.RatingBar
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.StepSize
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

/**
 * Fraction of the width left after the image column that Details takes, because a Row measures
 * each unweighted child against the space still free. With 300dp left, Details gets 210dp and the
 * button Box fills the remaining 90dp.
 */
private const val TextWidthPercent = 0.7f

/**
 * Outer card for a product tile. It merges all child semantics into one node described by the
 * helper, and delegates the padded inner layout to Display with the same uiState and onIntent.
 */
@Composable
fun ShoppingTile(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    onIntent: (UiIntent) -> Unit,

    ) {
    val colors = LdThemeV2.color
    val elevation = LdThemeV2.elevation
    val aRadius = LdThemeV2.radius
    val spacing = LdThemeV2.spacing
    // The application context is handed to the helper, which builds the spoken description from
    // uiState.
    val context = LocalContext.current.applicationContext
    Card(
        modifier = modifier
            .testTag(TestTag.SHOPPING_TILE)
            .semantics(mergeDescendants = true) {
                // Because mergeDescendants is true, this description belongs to the single merged
                // node that covers the whole card.
                contentDescription =
                    LdAccessibilityHelper.getShoppingTileAccessibility(
                        context,
                        uiState,
                    )
            }
            .fillMaxWidth(1f),
        shape = aRadius.borderRadiusBr03,
        backgroundColor = colors.surfaceDefault,
        elevation = elevation.elevation00dp,
    ) {
        Display(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(spacing.elementMedium),
            uiState = uiState,
            onIntent = onIntent
        )
    }

}

@Composable
fun Display(modifier: Modifier, uiState: ProductTileUiState, onIntent: (UiIntent) -> Unit) {
    val spacing = LdThemeV2.spacing
    val size = LdThemeV2.sizing
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Pair consumed by the button semantics below. first becomes the button's content description
    // and second its click label.
    val label =
        LdAccessibilityHelper.getProductButtonAccessibilityClickLabel(applicationContext, uiState)
    val productImageUrl = uiState.productImage
    // Keyed on productImage, so the block runs again only when the URL changes, and it yields that
    // same URL.
    val finalImageUrl = remember(productImageUrl) {
        val imageUrl = uiState.productImage
        imageUrl
    }

    // Only NotAdded and AddedToList pass through unchanged. Every other buttonState value is shown
    // as Loading, so the button shows loading while an update is pending.
    val atlButtonUiState = when (uiState.buttonState) {
        ButtonState.NotAdded -> {
            ProductSearchAddToListUiState(
                currentState = ButtonState.NotAdded
            )
        }


        ButtonState.AddedToList -> {
            ProductSearchAddToListUiState(
                currentState = ButtonState.AddedToList
            )
        }


        else -> {
            ProductSearchAddToListUiState(
                currentState = ButtonState.Loading
            )
        }

    }
    // Children are placed left to right: fixed-size image, then Details at TextWidthPercent, then
    // the button Box taking whatever width remains.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier.padding(end = spacing.elementMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            LoadAndRenderImage(
                imageUrl = finalImageUrl,
                modifier = Modifier
                    .testTag(TestTag.PRODUCT_TILE_IMAGE)
                    .size(size.imageSize80),
                defaultImageDrawable = R.drawable.image_placeholder_rectangle,
            )
        }

        Details(
            modifier = Modifier.fillMaxWidth(TextWidthPercent), uiState = uiState
        )
        Box(
            modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart
        ) {
            // The loading intent is sent before the update intent. state carries the pre-tap flag,
            // true only when the button currently shows AddedToList. A null productItemId is sent
            // as an empty string.
            val onButtonClick = {
                onIntent(ProductSearchListViewModel.Intent.ShoppingTitleLoadingStateIntent(uiState.productId))
                onIntent(
                    ProductSearchListViewModel.Intent.UpdateShoppingListButtonState(
                        position = uiState.position,
                        productId = uiState.productId,
                        productItemId = uiState.productItemId ?: "",
                        state = uiState.buttonState == ButtonState.AddedToList
                    )
                )
            }
            // Clears the button's own semantics and sets the helper's label pair instead. first is
            // read as the description and second as the click label, whose action is the button's.
            val buttonModifier = Modifier.padding(spacing.atlPadding).clearAndSetSemantics {
                // The accessibility click runs the same lambda as a touch tap, and returning true
                // reports the action as handled.
                onClick(label = label.second) { onButtonClick(); true }
                contentDescription = label.first
                role = Role.Button
            }

            // The Box fills the leftover width, and the wrapped button is pinned to its top-end
            // corner, which keeps it at the tile's right edge.
            val alignedModifier = buttonModifier.wrapContentSize().align(Alignment.TopEnd)

            ProductAtlButton(
                modifier = alignedModifier,
                uiState = atlButtonUiState,
                onClick = onButtonClick
            )
        }
    }

}

/**
 * Vertical stack of product text for the tile's middle column, padded top and bottom with the
 * small element spacing. It reads only uiState and sends no intents.
 */
@Composable
fun Details(modifier: Modifier, uiState: ProductTileUiState) {
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val colors = LdThemeV2.color

    Column(
        modifier = modifier.padding(
            top = spacing.elementSmall,
            bottom = spacing.elementSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )

    {
        // The badge is drawn only when productBadge is non-null, so tiles without one start
        // directly with pricing.
        uiState.productBadge?.let {
            ProductBadge(it)
        }
        Pricing(price = uiState.pricing)
        Description(brand = uiState.brand, productTitle = uiState.title, productSubTitle = uiState.packageSizing)
        // Ratings render only when present, using half-star steps in the primary action color.
        uiState.ratings?.let {
            RatingBar(
                modifier = Modifier.padding(top = spacing.elementSmall),
                ratings = uiState.ratings,
                stepSize = StepSize.HALF,
                starColor = colors.actionPrimaryDefault
            )
        }
        // Deal text is capped at two lines, and a null text shows as empty. Its cleared semantics
        // keep it out of the accessibility tree, so it is not part of the card's merged node.
        uiState.deal?.let {
            Text(
                text = it.text ?: "",
                modifier = Modifier.testTag(TestTag.PRODUCT_TILE_DEAL_BADGE).clearAndSetSemantics {}.fillMaxWidth(),
                color = colors.textDeal,
                maxLines = 2,
                style = typography.badgeText,
            )
        }
    }
}

@Preview
@Composable
fun ShoppingTilePreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {

    }
}
