/*
 * Renders one order-summary line in Compose, plus sample items and previews that build the line's
 * state with mapToItemUiState. The variant in ItemUiState picks the padding, background, shape and
 * the label and amount text styles. A label on the left, with optional promo and help icons and an
 * optional description, sits beside an optional right-aligned amount column with a was-amount and
 * a Remove link. A help tooltip changes how the line is read aloud: without one, the whole row
 * speaks as a single merged description. With one, the label stays focusable and tapping it sets
 * local state that opens an alert dialog showing the tooltip text.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ToolTipData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToItemUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialog
import com.allelin.sdui.sdk.uicomponent.molecule.alertdialog.LdAlertDialogUiState
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * Sample that fills every optional slot (was-amount, tooltip and a long description), so one
 * preview exercises the full layout.
 */
val defaultDemoLineItem = ItemData(
    label = "Product fee",
    amount = "$0.00",
    wasAmount = "$5.00",
    toolTip = ToolTipData(label = "help"),
    description = "Supportive text that provides instruction or helpful information. Supportive text that provides instruction or helpful information.",
)
private val promoDemoLineItem = ItemData(
    label = "VOUCHER-123",
    amount = "$5.00",
)
private val valueBoldDemoLineItem = ItemData(
    label = "Bonus points",
    amount = "500",
    variantId = "VALUE_BOLD"
)

/**
 * Same content as the default sample; only variantId changes, to "BOLD".
 */
private val brandedDemoLineItem = defaultDemoLineItem.copy(
    variantId = "BOLD"
)

val cartTotal = ItemData(
    label = "Order Total",
    amount = "$175.00",
    variantId = "BOLD"
)

private val demoGroup = listOf(
    defaultDemoLineItem,
    valueBoldDemoLineItem,
    cartTotal
)

@Composable
@Preview(showBackground = true)
fun DefaultDemoLineItemPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        OrderSummaryLineItem(uiState = defaultDemoLineItem.mapToItemUiState())
    }
}

@Composable
@Preview(showBackground = true)
fun DefaultDemoLinePromoItemPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        OrderSummaryLineItem(uiState = promoDemoLineItem.mapToItemUiState(true, false))
    }
}

@Composable
@Preview(showBackground = true)
fun DefaultDemoLineItemBoldPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        OrderSummaryLineItem(uiState = brandedDemoLineItem.mapToItemUiState())
    }
}


@Composable
@Preview(showBackground = true)
fun TotalPointsLineItemPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        OrderSummaryLineItem(uiState = cartTotal.mapToItemUiState())
    }
}

@Composable
@Preview(showBackground = true)
fun MoleculeLineItemsPreview() {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    ThemeV2 {
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(color = color.backgroundDefault),
            verticalArrangement = Arrangement.spacedBy(spacing.elementLarge),
        ) {
            // The promo sample is rendered first with the promo flag set, then the rest of the
            // group follows with default mapping.
            OrderSummaryLineItem(uiState = promoDemoLineItem.mapToItemUiState(true))
            demoGroup.forEach { item ->
                OrderSummaryLineItem(uiState = item.mapToItemUiState())
            }
        }
    }
}

@Composable
fun OrderSummaryLineItem(
    modifier: Modifier = Modifier,
    uiState: ItemUiState,
) {
    val colors = LdThemeV2.color
    val iconSizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val borderRadius = LdThemeV2.radius
    val context = LocalContext.current

    val rowPadding: Dp
    val backgroundColor: Color
    val textStyle: TextStyle
    val amountStyle: TextStyle
    val backgroundShape: Shape
    // The five vals above have no initializers, so every branch must assign all five before they
    // are read; a new OrderSummaryItemVariant needs a branch that sets each of them.
    when (uiState.variantId) {
        // BOLD splits on isTotalPoints: a total gets a padded peachy panel with the alert radius,
        // while any other bold line keeps the plain surface, zero padding and Br00 radius and only
        // bolds its text.
        OrderSummaryItemVariant.BOLD -> if (uiState.isTotalPoints) {
            rowPadding = spacing.elementMedium
            backgroundColor = colors.palettePeachy
            textStyle = typography.orderSummaryBold
            amountStyle = typography.orderSummaryBold
            backgroundShape = borderRadius.alertBorderRadius
        } else {
            rowPadding = spacing.spacingSp00
            backgroundColor = colors.surfaceDefault
            textStyle = typography.orderSummaryBold
            amountStyle = typography.orderSummaryBold
            backgroundShape = borderRadius.borderRadiusBr00
        }

        // VALUE_BOLD bolds only the amount, as in the "Bonus points" / "500" sample, while the
        // label keeps the default style.
        OrderSummaryItemVariant.VALUE_BOLD -> {
            rowPadding = spacing.spacingSp00
            backgroundColor = colors.surfaceDefault
            textStyle = typography.orderSummaryDefault
            amountStyle = typography.orderSummaryBold
            backgroundShape = borderRadius.borderRadiusBr00
        }

        OrderSummaryItemVariant.DEFAULT -> {
            rowPadding = spacing.spacingSp00
            backgroundColor = colors.surfaceDefault
            textStyle = typography.orderSummaryDefault
            amountStyle = typography.orderSummaryDefault
            backgroundShape = borderRadius.borderRadiusBr00
        }
    }

    // Remembered for this item only; it is set by the label click and cleared by either the dialog
    // close or dismiss callback.
    var openDialog by remember { mutableStateOf(false) }
    // Keys off the tooltip's label, not the tooltip object, so a tooltip whose label is blank
    // behaves as if there were none.
    val isDescriptionShown = uiState.toolTip?.label.isNotNullOrBlank()

    // The question-mark icon and focusability follow the tooltip flag, so the icon only appears on
    // lines that can open the dialog.
    val textUiState = LdTextUiState(
        text = uiState.label,
        style = textStyle,
        color = colors.textDefault,
        leadingIcon = if (uiState.isPromoIcon) R.drawable.ic_deal else null,
        leadingIconVariant = colors.iconDeemphasized,
        trailingIcon = if (isDescriptionShown) R.drawable.ic_helios_questionmark else null,
        trailingIconVariant = colors.iconDefault,
        leadingIconModifier = iconSizing.iconsizem,
        isFocusable = isDescriptionShown,
        horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
    )
    // Without a tooltip the whole line is announced as one merged description.
    Row (
        modifier = (if (!isDescriptionShown) {
            // The price wording comes from getPriceDescription with the current context. A null
            // description becomes an empty last part, so the promo sample reads as its label, its
            // price, then an empty tail.
            modifier.semantics(mergeDescendants = true) {
                val price = uiState.getPriceDescription(context)
                val description = uiState.description
                contentDescription = "${uiState.label}, $price, ${description.orEmpty()}"
            }
        } else {
            // With a tooltip, the row adds no semantics of its own and its children are announced
            // separately.
            modifier
        })
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundColor, shape = backgroundShape)
            .padding(rowPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
    ) {
        // Without a tooltip, the label column's own semantics are cleared so only the row's merged
        // description is heard; with one, the column keeps its semantics so the clickable label
        // can take focus.
        val columnModifier = if (isDescriptionShown) Modifier else Modifier.clearAndSetSemantics { }
        Column(
            modifier = columnModifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        ) {
            // A null label skips the label text entirely, including its icons and click handling.
            uiState.label?.let {
                LdText(
                    modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_LABEL),
                    uiState = textUiState,
                    onClick = if (isDescriptionShown) {{ openDialog = true }} else null,
                    contentDescription = stringResource(R.string.read_more_information)
                )
            }
            // Blank descriptions are treated the same as null and render nothing.
            if (uiState.description != null && uiState.description.isNotBlank()) {
                Text(
                    text = uiState.description,
                    modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_DESCRIPTION),
                    color = colors.textDefault,
                    textAlign = TextAlign.Start,
                    style = typography.orderSummarySmall
                )
            }
        }
        // The whole right column, including the Remove link, is skipped when amount is null; the
        // minimum width keeps amounts lined up across stacked lines.
        if (uiState.amount != null) {
            Column(
                modifier = Modifier.widthIn(min = iconSizing.orderSummaryLineItemWidth),
                verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                horizontalAlignment = Alignment.End,
            ) {
                // The merged price description sits outside clearAndSetSemantics, so it survives
                // while both amount texts are silenced and the price is read once. Without a
                // tooltip, this row is fully silent because the outer row already speaks the
                // price.
                Row(
                    modifier = (if (isDescriptionShown) {
                        Modifier.semantics(mergeDescendants = true) {
                            contentDescription = uiState.getPriceDescription(context)
                        }
                    } else {
                        Modifier
                    }).clearAndSetSemantics { },
                ) {
                    // Only a null was-amount is skipped here, so a blank one still adds an empty
                    // text with end padding.
                    if (uiState.wasAmount != null) {
                        Text(
                            text = uiState.wasAmount,
                            modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_WAS_AMOUNT)
                                .padding(end = spacing.elementSmall),
                            color = colors.textDeemphasized,
                            textAlign = TextAlign.End,
                            style = typography.orderSummaryWasPrice,
                        )
                    }
                    // The amount uses the save color only when a non-blank was-amount exists, e.g.
                    // "$0.00" after "$5.00" in the default sample.
                    Text(
                        text = uiState.amount,
                        modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_AMOUNT),
                        color = if (uiState.wasAmount.isNotNullOrBlank()) colors.textSave
                        else colors.textDefault,
                        textAlign = TextAlign.End,
                        style = amountStyle
                    )
                }
                // Promo lines get a Remove link whose accessibility click label joins the word and
                // the line label, e.g. Remove VOUCHER-123.
                if (uiState.isPromoIcon) {
                    Text(
                        text = stringResource(R.string.remove),
                        modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_CTA).clickable(
                            onClickLabel = stringResource(R.string.remove) + " " + uiState.label,
                            onClick = {}
                        ),
                        color = colors.textDefault,
                        style = typography.cardLink,
                    )
                }
            }
        }
        // openDialog can only become true through the label click, which exists only when the
        // tooltip label is non-blank, so toolTip is non-null on the path into the dialog body.
        if (openDialog) {
            LdAlertDialog(
                modifier = Modifier.testTag(TestTag.ORDER_SUMMARY_ALERT_DIALOG),
                uiState = LdAlertDialogUiState(
                    header = uiState.label,
                    body = uiState.toolTip!!.label,
                    confirmButtonLabel = stringResource(R.string.alert_dialog_ok)
                ),
                onCloseDialog = { openDialog = false },
                onDismissDialog = { openDialog = false },
                onNavigateAlertDialog = {
                },
            )
        }
    }
}
