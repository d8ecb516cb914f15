/*
 * Shows the not-yet-in-cart state of an add-to-cart control as a single centred row holding an add
 * icon and a label. Taps reach onClick only while uiState.isAvailable is true, while the icon and
 * text colours follow uiState.pricingUnits.hasStock. Because these are separate flags, the row can
 * be clickable while drawn in disabled colours, or the reverse.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUi
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState

@Composable
fun AddToCartButtonEmpty(
    modifier: Modifier,
    uiState: AddToCartButtonUiState,
    onClick: () -> Unit
) {
    // Brings LdThemeV2 into scope so that color, spacing, sizing and typography below resolve to
    // its members.
    with(LdThemeV2) {
        // clickable comes after wrapContentSize, so only the content-sized centre region reacts to
        // taps, not the full width.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .clickable(
                    enabled = uiState.isAvailable,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The end padding separates the icon from the label. The icon has no
            // contentDescription, so the text carries the meaning for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.ic_helios_add),
                contentDescription = null,
                tint = if (uiState.pricingUnits.hasStock) color.atcOnDefault else color.atcOnDisabled,
                modifier = Modifier
                    .padding(end = spacing.buttonInterior)
                    .size(sizing.buttonIconSize)
            )

            // Only a null buttonText falls back to the bundled add-to-cart string resource.
            Text(
                text = uiState.buttonText
                    ?: stringResource(
                        R.string.full_atc_button_add_to_cart
                    ),
                color = if (uiState.pricingUnits.hasStock) color.atcOnDefault else color.atcOnDisabled,
                style = typography.buttonText
            )
        }
    }
}
