/*
 * Draws a button with a heart icon that is filled when isAdded is true and outlined otherwise,
 * with an optional text label after it. FavouriteButton tracks presses through its own interaction
 * source and passes the pressed flag, isAdded and enabled to getBorder and getButtonColors, which
 * pick colours from the LdThemeV2 theme. Accessibility semantics are merged on the button, so it
 * is announced once with a description and a selected state, while the icon and label are hidden
 * from it. The preview shows three full-width labelled variants and a row of three icon-only ones.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.favouritebutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R

/*
# Favourite Button

## Description
A [FavouriteButton] is a button with a heart icon that shows whether an item is added as a favourite.

## Usage
This component can display an optional label to provide further context about the action.
*/

@Preview
@Composable fun FavouriteButtonPreview() {
    // Each group has the same three cases: not added, added, and disabled while added.
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FavouriteButton(
            Modifier.fillMaxWidth(1.0f),
            isAdded = false,
            isTextVisible = true,
            onClick = {}
        )
        FavouriteButton(
            Modifier.fillMaxWidth(1.0f),
            isAdded = true,
            isTextVisible = true,
            onClick = {}
        )
        FavouriteButton(
            Modifier.fillMaxWidth(1.0f),
            enabled = false,
            isAdded = true,
            isTextVisible = true,
            onClick = {}
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FavouriteButton(
                isAdded = false,
                isTextVisible = false,
                onClick = {}
            )
            FavouriteButton(
                isAdded = true,
                isTextVisible = false,
                onClick = {}
            )
            FavouriteButton(
                enabled = false,
                isAdded = true,
                isTextVisible = false,
                onClick = {}
            )
        }
    }
}

/**
 * The button's look comes from three inputs: enabled, isAdded and whether it is currently pressed.
 * Clicking calls onClick but does not flip isAdded itself, so the caller must pass the new isAdded
 * value back in for the icon to change.
 */
@Composable
fun FavouriteButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isAdded: Boolean = false,
    isTextVisible: Boolean = false,
    onClick: () -> Unit = {},
) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography
    // The interaction source is remembered so the same instance survives recomposition, and it is
    // handed to Button so that presses on the button are recorded in it.
    val interactionSource = remember { MutableInteractionSource() }
    // This becomes true while a press is held and false on release, and each change recomposes the
    // button. It is passed to the helpers through their parameter named isFavourite.
    val isPressed by interactionSource.collectIsPressedAsState()
    val icon: ImageVector =
        if (isAdded) {
            Icons.Filled.Favorite
        } else {
            Icons.Filled.FavoriteBorder
        }
    // The same string serves as the merged content description and as the visible label.
    val a11yString = stringResource(id = R.string.favourite)
    // Every elevation state uses the theme's elevation00dp value, so pressing changes only the
    // border and colours, not the elevation.
    Button(
        onClick = { onClick() },
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = a11yString
            // Exposing isAdded as selected lets accessibility services announce whether the item
            // is a favourite, since the icon itself has no description.
            this.selected = isAdded
        }.defaultMinSize(minWidth = 1.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = elevation.elevation00dp,
            pressedElevation = elevation.elevation00dp,
            disabledElevation = elevation.elevation00dp,
            hoveredElevation = elevation.elevation00dp,
            focusedElevation = elevation.elevation00dp
        ),
        shape = radius.buttonFaveBorderRadius,
        border = getBorder(isPressed, isAdded, enabled),
        colors = getButtonColors(isPressed, isAdded),
        contentPadding = PaddingValues(
            start = spacing.buttonHorizontal,
            top = spacing.buttonVertical,
            end = spacing.buttonHorizontal,
            bottom = spacing.buttonVertical
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(sizing.iconsizexl)
            )
            // When the label is hidden, only the icon is shown, as in the preview's icon-only row.
            if (isTextVisible) {
                Text(
                    text = stringResource(id = R.string.favourite),
                    modifier = Modifier.clearAndSetSemantics {}
                        .padding(start = spacing.elementSmall),
                    style = typography.buttonText,
                )
            }
        }
    }
}

/**
 * Cases are checked in order, so disabled wins over everything. For example, enabled=false with
 * isAdded=true gives atcDisabled. Pressed and added share the atlBorderPressed colour, and only an
 * enabled, unpressed, not-added button gets atlBorderDefault.
 */
@Composable
fun getBorder(isFavourite: Boolean, isAdded: Boolean, enabled: Boolean): BorderStroke {
    val color = LdThemeV2.color
    val borderWidth = LdThemeV2.borderWidth
    val border = when {
        !enabled ->
            BorderStroke(borderWidth.buttonBorderWidth, color.atcDisabled)
        isFavourite ->
            BorderStroke(borderWidth.buttonBorderWidth, color.atlBorderPressed)
        isAdded ->
            BorderStroke(borderWidth.buttonBorderWidth, color.atlBorderPressed)
        else ->
            BorderStroke(borderWidth.buttonBorderWidth, color.atlBorderDefault)
    }
    return border
}

/**
 * The background depends only on the pressed flag, while the content colour has four cases. For
 * example, added and pressed gives atlOnAddedPressed, and added but not pressed gives atlOnAdded.
 * When Button is disabled it uses the disabled colours set here instead.
 */
@Composable
fun getButtonColors(isFavourite: Boolean, isAdded: Boolean): ButtonColors {
    val color = LdThemeV2.color
    val backgroundColor = when {
        isFavourite -> color.atlBackgroundPressed
        else -> color.atlBackgroundDefault
    }
    val contentColor = when {
        isAdded && isFavourite -> color.atlOnAddedPressed
        isAdded -> color.atlOnAdded
        isFavourite -> color.atlOnPressed
        else -> color.atlOnDefault
    }
    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = color.actionPrimaryDisabled,
        disabledContentColor = color.textOnActionPrimaryDisabled
    )
}
