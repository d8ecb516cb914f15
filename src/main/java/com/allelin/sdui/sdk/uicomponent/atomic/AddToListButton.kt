/*
 * Draws a fixed-size, theme-styled button that shows whether an offer is on the shopping list.
 * While a change is pending, it shows a spinner with text naming that change. Every visual choice
 * is driven by the offer tile's shoppingListStatus, and a click sends one add-to-list intent
 * carrying the inverse of the current membership. Two previews render it with a default state and
 * with an item already in the list.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.ViewAllOffersViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.ShoppingListStatusUiState

@Composable
internal fun AddToListButton(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit
) {

    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation

    // A null status counts as not in the list. The button then shows the add icon and label, and a
    // click sends true, asking to add.
    val shoppingListState = uiState.shoppingListStatus
    val isWithinList = shoppingListState?.isWithinList ?: false

    // The border colour is atlBorderAdded in both states and only its width depends on membership.
    // animateContentSize smooths size changes when the content switches, for example between the
    // spinner and the icon.
    Button(
        modifier =
            modifier
                .animateContentSize()
                .height(sizing.atlDetailButtonHeight)
                .width(sizing.atlDetailButtonWidth),
        shape = radius.atlDetailBorderRadius,
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = color.backgroundDefault,
                contentColor = color.atlOnAdded
            ),
        border =
            BorderStroke(
                width = if (isWithinList) borderWidth.atlBorderAdded else borderWidth.atlDetailBorder,
                color = color.atlBorderAdded
            ),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = elevation.buttonDefault,
                pressedElevation = elevation.buttonPressed,
                disabledElevation = elevation.buttonDefault
            ),
        onClick = {
            onIntent(ViewAllOffersViewModel.OfferIntent.OfferTileAddToListButtonIntent(uiState, !isWithinList))
        }
    ) {
        // Only an explicit true selects the loading content. A null status or isLoading false
        // falls through to the icon and the static label.
        if (shoppingListState?.isLoading == true) {
            CircularProgressIndicator(
                modifier = Modifier.size(sizing.atlIconSize).padding(spacing.spacingSp01),
                color = color.atlBackgroundDefault,
                strokeWidth = borderWidth.borderWidthMedium
            )

            // The pending text is chosen from the current membership. In the list means the
            // pending change is a removal, so removing_from_list is shown; otherwise
            // adding_to_list is shown.
            Text(
                text =
                    stringResource(
                        if (isWithinList)
                            R.string.removing_from_list
                        else
                            R.string.adding_to_list
                    ),
                modifier = Modifier.padding(start = spacing.elementSmall),
                style = typography.atlDetailText
            )
        } else {
            // The icon follows membership: a check icon when the item is in the list, a list icon
            // otherwise. It pairs with the added or add label below.
            Icon(
                painter =
                    painterResource(
                        if (isWithinList) R.drawable.ic_pco_shopping_check else R.drawable.ic_pco_shopping_list
                    ),
                contentDescription = ""
            )

            Text(
                text = stringResource(if (isWithinList) R.string.added_to_list else R.string.add_to_list),
                modifier = Modifier.padding(start = spacing.elementSmall),
                style = typography.atlDetailText
            )
        }
    }
}

/**
 * Renders the button with a default OfferTileUiState and a no-op intent handler, so clicks do
 * nothing.
 */
@Preview
@Composable
fun AddToListButtonPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        AddToListButton(
            modifier = Modifier,
            uiState = OfferTileUiState(),
            onIntent = {  }
        )
    }
}

/**
 * Renders the added state: isWithinList true with no loading gives the check icon, the added label
 * and the atlBorderAdded width.
 */
@Preview
@Composable
fun AddToListButtonPreview2() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        AddToListButton(
            modifier = Modifier,
            uiState = OfferTileUiState(
                shoppingListStatus = ShoppingListStatusUiState(
                    isWithinList = true
                )
            ),
            onIntent = {  }
        )
    }
}
