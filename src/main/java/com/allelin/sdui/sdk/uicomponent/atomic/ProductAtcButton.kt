/*
 * Renders a product-search list button whose colors, icon and loading spin come from a
 * ProductSearchAddToListUiState and theme tokens read from LdThemeV2. ButtonExample shows
 * ProductAtlButton under the PCO theme in the NotAdded state. ProductAtlButton tracks presses
 * through one interaction source and passes the pressed flag and current state to the UI state's
 * color getters for the background, icon tint and text.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R

/**
 * Sample usage: the button sits in its NotAdded state inside ThemeV2 with the PCO theme selected,
 * and its click does nothing.
 */
@Composable
fun ButtonExample() {
    ThemeV2(selectedTheme = LdThemeV2.ThemeType.PCO) {
        ProductAtlButton(
            uiState = ProductSearchAddToListUiState(
                currentState = ButtonState.NotAdded
            ),
            onClick = { }
        )
    }
}

/**
 * Clicks only invoke onClick, so any change of currentState, such as to Loading, has to come from
 * the caller supplying a new uiState.
 */
@Composable
fun ProductAtlButton(
    modifier: Modifier = Modifier,
    uiState: ProductSearchAddToListUiState,
    onClick: () -> Unit
) {
    val spacing = LdThemeV2.spacing
    // Remembered so the same source survives recomposition. Button gets this source below, so
    // isPressed becomes true while that Button is held, and each change recomposes the background,
    // icon and text colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val color = LdThemeV2.color

    // Turning off minimum interactive size enforcement stops Material from enlarging the button to
    // its minimum touch target, so its size follows atlPadding and the content alone.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The border width and color use the atlBorderAdded tokens in every state. Only the colors
        // argument varies with press and state.
        Button(
            onClick = onClick,
            modifier = modifier.wrapContentWidth(),
            interactionSource = interactionSource,
            shape = radius.atlBorderRadius2,
            border = BorderStroke(width = borderWidth.atlBorderAdded, color = color.atlBorderAdded),
            colors = uiState.getButtonColors(
                isPressed = isPressed,
                state = uiState.currentState
            ),
            contentPadding = PaddingValues(spacing.atlPadding, spacing.atlPadding)
        ) {
            val infiniteTransition: InfiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
            // Rotation runs linearly from 1 to 360 degrees over 1500 ms and then restarts at 1, so
            // one turn takes 1.5 s. The transition is created in every state, and only the icon
            // modifier decides whether it is applied.
            val rotation by infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(animation = tween(1500, easing = LinearEasing)), label = "loading"
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon only spins while the button is in the loading state
                val iconModifier = Modifier
                    .size(sizing.atlIconSize)
                    .then(if (uiState.currentState == ButtonState.Loading) Modifier.graphicsLayer { rotationZ = rotation } else Modifier)

                // A null contentDescription marks the icon as decorative, leaving the text label
                // beside it to carry the meaning.
                Icon(
                    painter = painterResource(id = uiState.icon),
                    modifier = iconModifier,
                    contentDescription = null,
                    tint = uiState.getIconColor(isPressed),
                )

                // atlGap sets the space between the label and the icon. The label color follows
                // isPressed, like the icon tint.
                Text(
                    text = stringResource(R.string.list),
                    modifier = Modifier.padding(start = spacing.atlGap),
                    color = uiState.getTextColor(isPressed),
                    style = typography.atlText
                )
            }
        }
    }
}
