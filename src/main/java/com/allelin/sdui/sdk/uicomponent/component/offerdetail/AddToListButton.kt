/*
 * Renders the offer-detail shopping-list toggle as a fixed-size bordered button whose look comes
 * entirely from OfferTileUiState.shoppingListStatus. The button never changes that state itself: a
 * click only sends an intent through onIntent, so the caller must supply updated state before the
 * button changes. Whether the offer is in the list picks the border width, the icon and the label.
 * A loading flag replaces the icon with a spinner and the label with an in-progress text.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

@Composable
fun AddToListButton(
    state: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null shoppingListStatus compares unequal to true, so a missing status is shown as not
    // added.
    val isAdded = state.shoppingListStatus?.isWithinList == true
    val spacing = LdThemeV2.spacing
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val sizing = LdThemeV2.sizing
    // The caller's modifier comes first in the chain, and the theme's fixed height and width are
    // appended after it.
    val editButtonModifier = modifier
        .animateContentSize()
        .height(sizing.atlDetailButtonHeight)
        .width(sizing.atlDetailButtonWidth)

    Button(
        onClick = {
            onIntent(
                OfferIntent.OfferTileAddToListButtonIntent(
                    offer = state, isOfferAdded = !isAdded
                )
            )
        },
        modifier = editButtonModifier, shape = radius.atlDetailBorderRadius,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colors.backgroundDefault, contentColor = colors.atlOnAdded
        ),
        border = BorderStroke(
            width = if (isAdded) borderWidth.atlBorderAdded else borderWidth.atlDetailBorder,
            color = colors.atlBorderAdded
        ), elevation = ButtonDefaults.elevation(
            defaultElevation = elevation.buttonDefault,
            pressedElevation = elevation.buttonPressed,
            disabledElevation = elevation.buttonDefault
        )
    ) {
        // Loading is checked separately from isAdded, so while a request runs the border keeps the
        // width of the current status and only the icon is swapped for the spinner.
        if (state.shoppingListStatus?.isLoading == true) {
            CircularProgressIndicator(
                modifier = Modifier.size(sizing.atlIconSize).padding(spacing.spacingSp01),
                strokeWidth = borderWidth.borderWidthMedium, color = colors.atlBackgroundDefault
            )
        } else {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = when {
                        // The icon is chosen by isAdded alone, so it matches the label whenever no
                        // request is loading.
                        isAdded -> R.drawable.ic_pco_shopping_check
                        else -> R.drawable.ic_pco_shopping_list
                    }
                ), contentDescription = ""
            )
        }
        Text(
            text = stringResource(
                id = when {
                    // While loading, the label describes the pending change rather than the
                    // current status: an added offer shows removing_from_list, and an offer not in
                    // the list shows adding_to_list.
                    state.shoppingListStatus?.isLoading == true -> if (isAdded) R.string.removing_from_list else R.string.adding_to_list
                    isAdded -> R.string.added_to_list
                    else -> R.string.add_to_list
                }
            ), modifier = Modifier.padding(start = spacing.elementSmall), style = typography.atlDetailText
        )
    }
}
