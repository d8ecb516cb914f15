/*
 * Renders a colour or size variant selector: a header with the current choice, a row of chips, an
 * optional summary dropdown that opens a bottom sheet, and an optional sizing chart link.
 * VariantChipSelectorUi draws the header and chips, and embeds VariantChipSelectorDropdown when
 * the state asks for it and there are enough variants. Tapping the dropdown hands VariantPickerUi
 * to a BottomSheetHandler, which shows it as the sheet content. Choices leave these composables
 * through onIntent as UpdateVariantIntent, TrackAnalyticsIntent or SizeChartIntent values, or, in
 * the picker, through an optional onClick callback. The dropdown owns one scroll state that the
 * sheet's list reuses and that also decides whether the sheet is draggable.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder.PdpAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState.ButtonVariant
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUi
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.SizeChartIntent
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.TrackAnalyticsIntent
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel.Intent.UpdateVariantIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

/**
 * Colour names in picker rows are cut off after this many lines.
 */
private const val MAX_NAME_LINES = 2
/**
 * The dropdown needs strictly more chips than this: five variants show no dropdown, six do.
 */
private const val MIN_CHIP_QTY = 5

/**
 * Reads the theme once, builds the header label from the selected item, then lays out the header,
 * the chips, the optional dropdown and the optional size chart link top to bottom.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariantChipSelectorUi(modifier: Modifier = Modifier, uiState: VariantChipSelectorUiState, onIntent: (UiIntent) -> Unit) {
    // Returning before any layout means nothing at all is drawn for an empty list, not even the
    // size chart link.
    if(uiState.variantList.isEmpty()) return

    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // The label text and the selected value are joined with no separator added here; with no
    // selection, or a null name or size, the result is the label alone. It becomes the spoken
    // description of the header row.
    val sizeOrColourLabel = when (uiState.typeId) {
        VariantChipType.COLOR -> "${stringResource(R.string.colour_label)}${uiState.selectedItem?.colorName ?: ""}"
        VariantChipType.SIZE -> "${stringResource(R.string.size_label)}${uiState.selectedItem?.size ?: ""}"
    }

    // The flag appears only when something is selected and that item is unavailable; with no
    // selection it stays null and no error text is drawn.
    val outOfStockFlag: String? = if (uiState.selectedItem != null && !uiState.selectedItem.isAvailable) stringResource(R.string.out_of_stock) else null

    Column(
        modifier = modifier
            .testTag(TestTag.VARIANT_CHIP_SELECTOR)
            .background(color.backgroundDefault)
            .fillMaxWidth()) {

        // Merging descendants and setting one description makes a screen reader announce the row
        // as a single item; each child Text clears its own semantics so its words are not read a
        // second time.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = sizeOrColourLabel }
                .wrapContentHeight()
                .padding(horizontal = spacing.elementLarge),
        ){
            Text(
                text = when (uiState.typeId) {
                    // Every type other than COLOR falls through to the size label, so this branch
                    // needs no change when only these two types exist.
                    VariantChipType.COLOR -> stringResource(R.string.colour_label)
                    else -> stringResource(R.string.size_label)
                },
                modifier = Modifier.clearAndSetSemantics {},
                color = color.textDefault,
                style = typography.body4RegularRegular
            )
            // The bold value text is only composed when an item is selected.
            uiState.selectedItem?.let {
                Text(
                    text = when (uiState.typeId) {
                        VariantChipType.COLOR -> it.colorName ?: ""
                        else -> it.size ?: ""
                    },
                    color = color.textDefault,
                    style = typography.body4BoldRegular,
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .padding(start = spacing.elementSmall)
                )
            }

            outOfStockFlag?.let {
                Text(
                    text = it,
                    color = color.textError,
                    style = typography.body4BoldRegular,
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .padding(start = spacing.elementSmall)
                )
            }

        }
        // Without wrapItems, horizontal scrolling gives the FlowRow unbounded width, so all chips
        // stay on one line and scroll sideways; with wrapItems the row is bounded by the screen
        // width and chips wrap onto new lines.
        Box(
            modifier = Modifier
                .testTag(TestTag.VARIANT_CHIP_SELECTOR_CHIPS)
                .fillMaxWidth()
                .padding(
                    top = spacing.elementMedium
                )
                .then(if(!uiState.wrapItems) Modifier.horizontalScroll(rememberScrollState()) else Modifier)
        ) {
            FlowRow(
                modifier = Modifier.padding(horizontal = spacing.elementLarge),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)
            ) {
                // Each chip tap sends the variant update first and then the analytics click event,
                // in that order.
                uiState.variantList.forEach { chipItem ->
                    VariantChipUi(
                        uiState = chipItem,
                        onClick = { state ->
                            val codeToLoad =  when (state.typeId) {
                                // A colour chip asks the chip state which code to load given the
                                // currently selected size, so changing colour can depend on the
                                // size already chosen.
                                VariantChipType.COLOR -> state.getCodeToLoad(uiState.selectedSize)
                                VariantChipType.SIZE -> state.code
                            }
                            val loadAsSelected =  when (state.typeId) {
                                // Colour chips also let the chip state decide whether the loaded
                                // variant is marked as selected, using the same selected size;
                                // size chips load their own code and are always marked selected.
                                VariantChipType.COLOR -> state.getLoadAsSelected(uiState.selectedSize)
                                VariantChipType.SIZE -> true
                            }
                            onIntent(UpdateVariantIntent(code = codeToLoad, loadAsSelected = loadAsSelected))
                            onIntent(TrackAnalyticsIntent(PdpAnalyticsEvent.VARIANT_SELECTOR_CLICKED))
                        }
                    )
                }
            }
        }

        // Both the state flag and the count rule must hold; for example, eight variants with
        // showVariantSelectorDropdown false still show no dropdown.
        if(uiState.showVariantSelectorDropdown && uiState.variantList.size > MIN_CHIP_QTY) {
            VariantChipSelectorDropdown(
                modifier = Modifier.padding(
                    start = spacing.elementLarge,
                    top = spacing.elementLarge,
                    end = spacing.elementLarge
                ),
                uiState = uiState,
                bottomSheetHandler = BottomSheetHandler(),
                onIntent = onIntent
            )
        }

        // The link appears only when a size chart URL is present, and a tap forwards that URL in a
        // SizeChartIntent.
        uiState.sizeChartUrl?.let { sizeChartUrl ->
            Text(
                text = stringResource(R.string.sizing_chart),
                color = color.textDefault,
                style = typography.linkLink03,
                modifier = Modifier
                    .testTag(TestTag.VARIANT_CHIP_SELECTOR_SIZE_CHART)
                    .padding(start = spacing.elementLarge, top = spacing.elementLarge)
                    .clickable {
                        onIntent(SizeChartIntent(sizeChartUrl))
                    }
            )
        }
    }
}

/**
 * Shows a bordered summary of the selected variant with a count of further variants; a tap opens
 * the full picker in a bottom sheet through bottomSheetHandler.
 */
@Composable
fun VariantChipSelectorDropdown(
    modifier: Modifier = Modifier,
    uiState: VariantChipSelectorUiState,
    bottomSheetHandler: BottomSheetHandler? = BottomSheetHandler(),
    onIntent: (UiIntent) -> Unit
) {
    // Several lines below fall back to variantList.first(), which throws on an empty list, so this
    // guard must stay ahead of them.
    if (uiState.variantList.isEmpty()) return

    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation

    // The context is captured during composition because the click handler and the semantics block
    // run outside it.
    val context: Context = LocalContext.current

    // This remembered state object is handed to the bottom sheet, so writes to it below reach the
    // sheet while it is shown.
    val isBottomSheetDraggable = remember { mutableStateOf(true) }

    // The scroll state lives here rather than in the picker, so the LaunchedEffect can observe the
    // picker's list scrolling and the position is kept across sheet openings while this dropdown
    // stays composed.
    val listState = rememberScrollState()

    // Update when the list state changes
    LaunchedEffect(listState.canScrollBackward) {
        // The effect restarts every time canScrollBackward flips, so the flag is true while the
        // list is at its top and false once it has been scrolled down.
        isBottomSheetDraggable.value = !listState.canScrollBackward
    }

    // The bottom sheet title follows the variant type.
    val bottomSheetTitle = when (uiState.typeId) {
        VariantChipType.COLOR -> stringResource(R.string.colour_picker_label)
        VariantChipType.SIZE -> stringResource(R.string.size_picker_label)
    }

    Surface(
        modifier = modifier
            .testTag(TestTag.VARIANT_CHIP_SELECTOR_DROPDOWN)
            .semantics(mergeDescendants = true) {
                // The spoken description is built from the selected item, or the first variant
                // when nothing is selected, together with the whole state.
                contentDescription = LdAccessibilityHelper.getVariantDropdownA11y(context,
                    uiState.selectedItem ?: uiState.variantList.first(),
                    uiState
                )
            }
            .fillMaxWidth()
            .clip(radius.variantsBorderRadiusSmall)
            .clickable(
                onClickLabel = stringResource(R.string.see_all_colour_options_content_description)
            ) {
                // The same handler is passed into the picker so the picker can close the sheet it
                // sits in; with a null handler the tap does nothing.
                bottomSheetHandler?.showBottomSheet(
                    context,
                    1f,
                    true,
                    isBottomSheetDraggable,
                    bottomSheetTitle
                ) {
                    VariantPickerUi(
                        uiState = uiState,
                        listState = listState,
                        bottomSheetHandler = bottomSheetHandler,
                        onIntent = onIntent
                    )
                }
            },
        shape = radius.variantsBorderRadiusSmall,
        color = color.backgroundDefault,
        border = BorderStroke(borderWidth.variantsSwatchDefault, color.borderDefault),
        elevation = elevation.elevation00dp
    ) {
        // Swatch, name, remaining count and chevron sit in one row; the name column takes the
        // spare width through weight so the count and chevron stay at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.elementMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Swatch of the selected variant
            VariantChipUi(
                uiState = uiState.selectedItem ?: uiState.variantList.first(),
                modifier = Modifier.clearAndSetSemantics {},
                isSelected = false
            )

            Column(
                modifier = Modifier
                    .padding(start = spacing.elementMedium)
                    .weight(1f)
            ) {
                // Falls back to the first variant when nothing is selected, matching the swatch
                // above.
                val selectedItem = uiState.selectedItem ?: uiState.variantList.first()
                // colourName of the selected variant
                Text(
                    text = when (uiState.typeId) {
                        VariantChipType.COLOR -> selectedItem.colorName ?: ""
                        VariantChipType.SIZE -> selectedItem.size ?: ""
                    },
                    modifier = Modifier.clearAndSetSemantics {},
                    color = color.textDefault,
                    style = typography.body5RegularRegular,
                )
            }

            // Number of further variants
            Text(
                text = stringResource(R.string.quantity_more, uiState.moreQty),
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(horizontal = spacing.elementSmall),
                color = color.textDefault,
                style = typography.body5RegularUnderline,
            )

            // Chevron
            Icon(
                painter = painterResource(R.drawable.ic_helios_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(sizing.variantsDropdownIcon),
                tint = color.iconDefault,
            )
        }

    }

}
/**
 * Lists every variant in a vertically scrolling, wrapping layout with a close button below it. For
 * colour lists each row is clickable and shows the name and sold-out state; size lists show bare
 * chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariantPickerUi(
    modifier: Modifier = Modifier,
    uiState: VariantChipSelectorUiState,
    listState: ScrollState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (UiIntent) -> Unit,
    onClick: ((VariantChipUiState) -> Unit)? = null
) {

    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    Column(
        modifier = modifier
            .testTag(TestTag.VARIANT_CHIP_SELECTOR_BOTTOM_SHEET)
            .fillMaxSize(),
    ) {
        // The scrolling box uses the shared listState, so its scroll position is what the dropdown
        // observes, and the close button outside the box stays below the list.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .verticalScroll(listState)
        ) {
            // Only size lists get outer horizontal padding here; colour rows add their own padding
            // inside the clickable area instead.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (uiState.typeId == VariantChipType.SIZE) Modifier.padding(horizontal = spacing.elementLarge)
                        else Modifier
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium)
            ) {
                // Merging each row's semantics lets the chip and its texts be read together as one
                // item.
                uiState.variantList.forEach { chipItem ->
                    Row(
                        modifier = Modifier
                            .testTag(TestTag.VARIANT_CHIP_SELECTOR_BOTTOM_SHEET_ROW)
                            .semantics(mergeDescendants = true) {}
                            .then(
                                if (chipItem.typeId == VariantChipType.COLOR) {
                                    // The whole colour row is the tap target and is disabled for
                                    // the item already selected. It closes the sheet first, then
                                    // either passes the chip to onClick or sends an
                                    // UpdateVariantIntent computed from the selected size, the
                                    // same way the chip row does, but without an analytics intent.
                                    Modifier
                                        .clickable(enabled = !chipItem.isSelected) {
                                            bottomSheetHandler?.closeBottomSheet()
                                            if (onClick != null) {
                                                onClick.invoke(chipItem)
                                            } else {
                                                onIntent(
                                                    UpdateVariantIntent(
                                                        code = (chipItem).getCodeToLoad(uiState.selectedSize),
                                                        loadAsSelected = (chipItem).getLoadAsSelected(uiState.selectedSize)
                                                    )
                                                )
                                            }
                                        }
                                        .padding(
                                            horizontal = spacing.variantsPaddingDefault + spacing.elementLarge,
                                            vertical = spacing.variantsPaddingDefault
                                        )
                                } else Modifier
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This chip handler does nothing when onClick is null; when onClick is set
                        // it closes the sheet before passing the chip state on.
                        VariantChipUi(
                            uiState = chipItem,
                            onClick = { state ->
                                if (onClick != null) {
                                    bottomSheetHandler?.closeBottomSheet()
                                    onClick.invoke(state)
                                }
                            }
                        )
                        // Names and sold-out labels are only shown for colour lists, checked by
                        // the list type rather than the chip type.
                        if (uiState.typeId == VariantChipType.COLOR) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    text = when (chipItem.typeId) {
                                        VariantChipType.COLOR -> chipItem.colorName ?: ""
                                        VariantChipType.SIZE -> chipItem.size ?: ""
                                    },
                                    modifier = Modifier
                                        .clearAndSetSemantics {}
                                        .padding(start = spacing.elementMedium),
                                    color = color.textDefault,
                                    maxLines = MAX_NAME_LINES,
                                    style = typography.body4RegularRegular,
                                )
                                // Unavailable colours get a sold-out line under their name.
                                if (!chipItem.isAvailable) {
                                    Text(
                                        text = stringResource(R.string.sold_out),
                                        modifier = Modifier
                                            .clearAndSetSemantics {}
                                            .padding(
                                                start = spacing.elementMedium,
                                                top = spacing.variantsSpacingSmall
                                            ),
                                        color = color.textError,
                                        style = typography.body4BoldRegular,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The close button only closes the sheet through the handler; with no handler it has no
        // effect.
        LdButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.elementLarge),
            uiState = LdButtonUiState(
                text = stringResource(R.string.close_content_description),
                variant = ButtonVariant.SECONDARY,
                enabled = true
            ),
            onClick = {
                bottomSheetHandler?.closeBottomSheet()
            }
        )
    }
}
