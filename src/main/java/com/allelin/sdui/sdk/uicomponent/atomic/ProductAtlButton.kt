/*
 * Draws a compact outlined button with an icon and a fixed "list" label, and sends each tap to
 * onClick. The button, icon and text all take their colors from uiState, based on whether the
 * button is pressed. While uiState.currentState is ButtonState.Loading, the icon spins in place.
 * The preview applies the PCO theme with empty content.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R

@Composable
@Suppress("LongMethod")
fun ProductAtlButton(
    modifier: Modifier = Modifier,
    uiState: ProductSearchAddToListUiState,
    onClick: () -> Unit,
) {
    val spacing = LdThemeV2.spacing
    // The interaction source is remembered so it survives recomposition. Button reports presses
    // into it, and isPressed reads them back, so the button, icon and text colors switch together
    // while the button is held down.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val color = LdThemeV2.color

    // Providing Dp.Unspecified removes Material's minimum touch-target padding, so with
    // wrapContentSize the button is only as large as its icon, text and atlPadding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        Button(
            onClick = onClick,
            modifier = modifier.wrapContentSize(),
            shape = radius.atlBorderRadius2,
            border =
                BorderStroke(
                    borderWidth.atlBorderAdded,
                    color.atlBorderAdded,
                ),
            colors = uiState.getButtonColors(isPressed, uiState.currentState),
            contentPadding =
                PaddingValues(
                    start = spacing.atlPadding,
                    top = spacing.atlPadding,
                    end = spacing.atlPadding,
                    bottom = spacing.atlPadding,
                ),
            interactionSource = interactionSource,
        ) {
            // Rotation used to spin the icon while the button is loading
            val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
            // A linear tween runs from 1 to 360 degrees over 1500 ms and restarts each cycle; for
            // example, at 750 ms the rotation is 1 + 359 × 0.5 = 180.5 degrees.
            val rotation by infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation =
                            tween(
                                durationMillis = 1500,
                                delayMillis = 0,
                                easing = LinearEasing,
                            ),
                        repeatMode = RepeatMode.Restart,
                    ),
                label = "loading",
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the Loading state applies the rotation. Every state uses the same icon
                // size, so the Row's layout stays the same when loading starts or ends. Because
                // rotation is read inside the graphicsLayer block, each animation frame updates
                // the layer rather than recomposing the Row.
                val iconModifier =
                    if (uiState.currentState == ButtonState.Loading) {
                        Modifier
                            .size(sizing.atlIconSize2)
                            .graphicsLayer { rotationZ = rotation }
                    } else {
                        Modifier.size(sizing.atlIconSize2)
                    }
                // The icon has no content description because the Text beside it carries the
                // label.
                Icon(
                    painter = painterResource(uiState.icon),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = uiState.getIconColor(isPressed),
                )
                // The label is the same string resource in every state, and atlGap sets the space
                // between it and the icon.
                Text(
                    text = stringResource(R.string.list),
                    modifier = Modifier.padding(start = spacing.atlGap),
                    color = uiState.getTextColor(isPressed),
                    style = typography.atlText,
                )
            }
        }
    }
}

@Preview
@Composable
fun ProductAtlButtonPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
    }
}
