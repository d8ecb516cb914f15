/*
 * Draws the add-to-cart button for a product tile: a plus icon when the quantity is zero,
 * otherwise the formatted quantity text. Enabling, tap handling and colors all follow
 * pricingUnits.hasStock, and isForCart switches the in-stock color to the default icon or text
 * color. Accessibility lives on the outer button node, which merges descendants and gets its
 * description and click label from LdAccessibilityHelper, while the inner text is dropped from
 * semantics.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.toFormattedQtyAbrv
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable

@Composable
fun AddButton(
    modifier: Modifier = Modifier,
    uiState: ProductTileUiState,
    isForCart: Boolean = false,
    onClick: () -> Unit,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    // The application context is passed to the accessibility helper to build the description and
    // label strings.
    val context = LocalContext.current.applicationContext

    Row(
        modifier = modifier,
    ) {
        // Modifier for the IconButton: a fixed button size, one merged semantics node, and a
        // clickable gated on stock with its own click label.
        val iconButtonModifier = Modifier
            .testTag(TestTag.ADD_BUTTON_MAIN_ICON)
            .size(sizing.atcButtonSize)
            .semantics(mergeDescendants = true) {
                // The description is built from the tile state and the current quantity, so it
                // matches the value the button shows.
                contentDescription = LdAccessibilityHelper.getAtcAddButtonAccessibility(
                    context,
                    uiState,
                    uiState.pricingUnits.quantity,
                )
            }.clickable(
                enabled = uiState.pricingUnits.hasStock,
                onClickLabel = LdAccessibilityHelper.getAtcAddButtonLabel(context, uiState.pricingUnits.quantity),
                onClick = onClick,
            )

        // Gets the same onClick and enabled flag as the modifier's clickable, so an out-of-stock
        // tile disables both.
        IconButton(
            onClick = onClick,
            modifier = iconButtonModifier,
            enabled = uiState.pricingUnits.hasStock,
        ) {
            // A zero quantity shows the plus icon, and any other value shows the quantity text.
            if (uiState.pricingUnits.quantity == 0) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .testTag(TestTag.ADD_BUTTON_ICON)
                            .size(sizing.atcIconSize),
                    tint =
                        when {
                            // For example, in stock with isForCart false gives atcOnDefault, and
                            // out of stock gives atcOnDisabled whatever isForCart is.
                            uiState.pricingUnits.hasStock -> {
                                if (isForCart) color.iconDefault else color.atcOnDefault
                            }

                            else -> color.atcOnDisabled

                        },
                )
            } else {
                // The text's semantics are cleared so screen readers use only the parent's merged
                // description; maxLines 1 keeps it on one row inside the fixed-size button.
                Text(
                    text = uiState.pricingUnits.toFormattedQtyAbrv(),
                    modifier =
                        Modifier
                            .testTag(TestTag.ADD_BUTTON_TEXT)
                            .clearAndSetSemantics {},
                    color =
                        when {
                            uiState.pricingUnits.hasStock -> {
                                if (isForCart) color.textDefault else color.atcOnDefault
                            }

                            else -> color.atcOnDisabled
                        },
                    maxLines = 1,
                    style = typography.atcQuantityText,
                )
            }
        }
    }
}

