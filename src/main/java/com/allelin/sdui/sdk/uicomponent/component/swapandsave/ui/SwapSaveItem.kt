/*
 * Renders swap-and-save suggestions in Compose as a list of items, each showing the product the
 * shopper has above a highlighted card for a cheaper replacement with a savings headline and a
 * checkbox. SwapSaveItems collects the view model's state flow and passes it to SwapSaveItemsUi,
 * which emits one SwapSaveItemUi per swap. Each item builds image lambdas from its state and hands
 * them to CurrentProduct and AvailableProductSwap, which both lay out their product through the
 * private ProductItem row. The shown composables hold no local state: checkbox toggles go back up
 * as SwapItemCheckboxClicked intents through onIntent, and the checked look is always re-derived
 * from swapState. Screen-reader text comes from the accessibility strings in the state, with
 * clearAndSetSemantics collapsing each group into one spoken description.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.atomic.LdCheckBox
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.AvailableProductSwapUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.CurrentProductUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapAccessibilityUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapDataUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapUiState
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.viewmodel.SwapAndSaveViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Suggestion card. The savings headline and product row are merged into one accessible
 * description, while the checkbox sits outside that group so it stays a separate focus stop.
 */
@Composable
fun AvailableProductSwap(
    modifier: Modifier = Modifier,
    uiState: AvailableProductSwapUiState,
    onIntent: (UiIntent) -> Unit,
    image: @Composable () -> Unit = {},
    availableProductA11y: SwapAccessibilityUiState?
) {
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius

    Card(
        modifier = modifier.fillMaxWidth().testTag(TestTag.SWAP_SAVE_AVAILABLE_PRODUCT),
        shape = radius.swapAndSaveSuggestionBorderRadius,
        backgroundColor = color.backgroundHighlight2
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(spacing.swapAndSavePadding)
        ) {
            // clearAndSetSemantics drops the semantics of the icon, savings text and product row
            // and replaces them with the single availableProductSwap string, which falls back to
            // an empty description when no accessibility state is supplied.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics { contentDescription = availableProductA11y?.availableProductSwap ?: "" }
            ) {
                Row(
                    modifier = Modifier.padding(bottom = spacing.elementMedium)
                ) {
                    LoadAndRenderImage(
                        asset = uiState.savingsImage,
                        modifier = Modifier
                            .size(sizing.swapAndSaveIconSize)
                            .padding(end = spacing.elementSmall)
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth().testTag(TestTag.SWAP_SAVE_AVAILABLE_PRODUCT_SAVINGS_TEXT),
                        text = uiState.savingsText,
                        color = color.textDefault,
                        style = typography.swapAndSaveSavingsHeadline
                    )
                }
                ProductItem(modifier, uiState.productBrand, uiState.productText, uiState.pricingText, uiState.unitText, image)
            }
            // The checkbox gets its own description, also defaulting to empty when accessibility
            // state is null.
            SwapItemCheckbox(uiState = uiState, onIntent = onIntent, a11y = availableProductA11y?.checkbox ?: "")
        }
    }
}

/**
 * Current product block: a headline over a product row, exposed to accessibility services only as
 * currentProductA11y because every child's semantics are cleared.
 */
@Composable
fun CurrentProduct(
    modifier: Modifier = Modifier,
    uiState: CurrentProductUiState,
    image: @Composable () -> (Unit) = {},
    currentProductA11y: String
) {
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing

    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .testTag(TestTag.SWAP_SAVE_CURRENT_PRODUCT)
            .clearAndSetSemantics { contentDescription = currentProductA11y }
    ) {
        Text(
            text = uiState.headline,
            modifier = Modifier.fillMaxWidth(),
            color = color.textDefault,
            style = typography.swapAndSaveCurrentHeadline
        )
        // The padding here is applied to the product row itself, so the image and texts are inset
        // from the headline's edges.
        ProductItem(modifier = Modifier
            .fillMaxWidth().padding(spacing.swapAndSavePadding), uiState.productBrand, uiState.productText, uiState.pricingText, uiState.unitText, image)
    }
}

/**
 * Shared product row: the image slot, a weighted brand and name column, then price and unit. Row
 * measures the unweighted price and unit at their natural width first, so a long product name
 * wraps inside the remaining space instead of pushing the price off screen.
 */
@Composable
private fun ProductItem(
    modifier: Modifier = Modifier,
    productBrand: String,
    productText: String,
    pricingText: String,
    unitText: String,
    image: @Composable () -> (Unit) = {}
) {
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        image()
        Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
            // Every text in this row clears its semantics, so the parent group's description is
            // the only thing read aloud and the texts are not announced twice.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = spacing.swapAndSavePadding, end = spacing.swapAndSavePadding, bottom = spacing.spacingSp01)
                    .testTag(TestTag.SWAP_SAVE_PRODUCT_BRAND)
                    .clearAndSetSemantics {},
                text = productBrand,
                color = color.textDefault,
                style = typography.shoppingListItemBrand
            )
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = spacing.swapAndSavePadding)
                    .testTag(TestTag.SWAP_SAVE_PRODUCT_TEXT)
                    .clearAndSetSemantics {},
                text = productText,
                color = color.textDefault,
                style = typography.swapAndSaveProductName
            )
        }
        // The start padding separates the price from the name column, which otherwise could run
        // right up to it.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = spacing.elementLarge)
                .testTag(TestTag.SWAP_SAVE_PRODUCT_PRICE)
                .clearAndSetSemantics {},
            text = pricingText,
            color = color.textDefault,
            style = typography.swapAndSavePrice
        )
        // The unit text uses the deemphasized colour and smaller subcopy style, so it reads as
        // secondary to the price.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = spacing.elementSmall)
                .testTag(TestTag.SWAP_SAVE_PRODUCT_UNIT)
                .clearAndSetSemantics {},
            text = unitText,
            color = color.textDeemphasized,
            style = typography.swapAndSaveSubcopy
        )
    }
}

/**
 * Checkbox and label row. The checked look comes only from uiState.swapState, and a toggle only
 * emits an intent, so the box changes appearance once the view model publishes state with a new
 * swapState.
 */
@Composable
fun SwapItemCheckbox(
    modifier: Modifier = Modifier,
    uiState: AvailableProductSwapUiState,
    onIntent: (UiIntent) -> Unit,
    a11y: String
) {
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography

    Row(
        modifier = modifier.padding(top = spacing.elementMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LdCheckBox(
            modifier =
            Modifier
                .padding(top = spacing.controlLabelPadding)
                .testTag(TestTag.SWAP_SAVE_CHECKBOX)
                .then(
                    modifier
                        .semantics(mergeDescendants = true) { contentDescription = a11y }
                ),
            size = sizing.controlIcon,
            shape = radius.checkboxBorderRadius,
            checkBoxState = when {
                (uiState.swapState) -> CheckBoxState.CHECKED
                else -> CheckBoxState.UNCHECKED
            },
            onCheckedChange = { onIntent(SwapAndSaveViewModel.Intent.SwapItemCheckboxClicked(uiState.productIdentifier, it == CheckBoxState.CHECKED)) }
        )
        Text(
            modifier = Modifier.wrapContentWidth()
                .padding(start = spacing.elementMedium)
                .clearAndSetSemantics {},
            text = uiState.swapText,
            color = color.textDefault,
            style = typography.formLabelText
        )
    }
}

/**
 * One swap entry. It turns the two image assets into composable slots and stacks the current
 * product above the suggested replacement on a white background.
 */
@Composable
fun SwapSaveItemUi(
    modifier: Modifier = Modifier,
    uiState: SwapUiState,
    onIntent: (UiIntent) -> Unit
) {
    val sizing = LdThemeV2.sizing
    val color = LdThemeV2.color
    // Both image slots share the same size and fall back to the no-image drawable when loading
    // fails, so the two product rows stay aligned.
    val currentProductImage: @Composable () -> (Unit) = {
        LoadAndRenderImage(
            asset = uiState.currentProductUiState.image,
            modifier = Modifier.size(sizing.swapAndSaveImageSize),
            errorDrawable = R.drawable.ic_error_no_image
        )
    }
    val availableProductSwapImage: @Composable () -> (Unit) = {
        LoadAndRenderImage(
            asset = uiState.availableProductSwapUiState.productImage,
            modifier = Modifier.size(sizing.swapAndSaveImageSize),
            errorDrawable = R.drawable.ic_error_no_image,
        )
    }
    Column(
        modifier =
        modifier
            .background(
                color = color.paletteWhite,
                shape = RectangleShape
            )
            .testTag(TestTag.SWAP_SAVE_ITEM)
            .semantics {
                focused = true
                // Like the other accessibility strings, the item summary becomes empty when
                // accessibility state is null.
                contentDescription = uiState.accessibility?.swap ?: ""
            }
    ) {
        // The current product receives only its own string, while the suggestion card receives the
        // whole accessibility object and reads both its card and checkbox strings from it.
        CurrentProduct(uiState = uiState.currentProductUiState, image = currentProductImage, currentProductA11y = uiState.accessibility?.currentProduct ?: "")
        AvailableProductSwap(uiState = uiState.availableProductSwapUiState, onIntent = onIntent, image = availableProductSwapImage, availableProductA11y = uiState.accessibility)
    }
}

/**
 * Stateful entry point: collectAsStateWithLifecycle collects only while the lifecycle is at least
 * STARTED, and each new SwapDataUiState recomposes the stateless list with the view model's
 * onIntent as the callback.
 */
@Composable
fun SwapSaveItems(viewModel: SwapAndSaveViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    SwapSaveItemsUi(uiState = uiState, onIntent = viewModel::onIntent)
}

@Composable
fun SwapSaveItemsUi(
    modifier: Modifier = Modifier,
    uiState: SwapDataUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val configuration = LocalConfiguration.current
    // Read from the current configuration, so the cap below follows screen size and rotation.
    val screenHeightDp = configuration.screenHeightDp

    // heightIn(max = screen height) gives the lazy list a finite maximum height even when its
    // parent offers unbounded vertical space.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = screenHeightDp.dp)
            .background(color = color.surfaceDefault, shape = RectangleShape)
            .padding(spacing.elementLarge)
    ) {
        // For three swaps lastIndex is 2, so dividers follow indices 0 and 1 and none follows the
        // last item; an empty swaps list renders no items.
        itemsIndexed(uiState.swaps) { index, swap ->
            SwapSaveItemUi(uiState = swap, onIntent = onIntent)
            // Separates consecutive swap items.
            if (index < uiState.swaps.lastIndex) {
                // The divider uses the same colour as the list background, so it shows as an
                // elementLarge-tall gap rather than a visible line.
                Divider(color = color.surfaceDefault, thickness = spacing.elementLarge)
            }
        }
    }
}

@Preview
@Composable
fun SwapSaveItemsUiPreview() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
    }
}
