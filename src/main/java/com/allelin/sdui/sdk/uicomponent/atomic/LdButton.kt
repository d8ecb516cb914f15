package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import java.util.Locale

/**
 * A composable component that provides a button with customizable content,
 * a loading state representation, and support for both icons and text based on the [LdButtonUiState] configuration.
 *
 * @param modifier [Modifier] Use this parameter to provide modifications to this composable, such as padding, fillMaxWidth, and so on.
 * @param uiState [LdButtonUiState] The button's UI state, which dictates the composable's appearance and behavior,
 * such as its text, icons and their positions, loading state, style and enabled state.
 * @param onClick [() -> Unit] A callback function to be called when the button is clicked. Defaults to a no-op.
 *
 * @param content [@Composable RowScope.() -> Unit]? An optional custom composable that overrides the
 * default content. When provided, the content replaces the standard text, icons and loading indicator.
 * It is invoked with a RowScope receiver.
 *
 * Usage:
 * ```
 * LdButton(
 *     modifier = Modifier.fillMaxWidth(),
 *     uiState = LdButtonUiState(...),
 *     onClick = { /* handle button click */ },
 *     content = {
 *         // custom content here
 *     }
 * )
 * ```
 */
@Composable
fun LdButton(
    modifier: Modifier = Modifier,
    uiState: LdButtonUiState,
    onClick: () -> Unit = {},
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // These theme values are read during composition. A change in the theme recomposes the button
    // with the new padding, icon size and shape.
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius

    // The same remembered source is passed to Button and read for pressed below. A new source on
    // each recomposition would drop the pressed state while a press is still in progress.
    val interactionSource = remember { MutableInteractionSource() }

    val infiniteTransition = rememberInfiniteTransition(label = INFINITE_TRANSITION_LABEL)

    // This transition runs whenever the default content is composed, even when isLoading is false.
    // The spinner only becomes visible when its alpha changes, so the turn continues from its
    // current angle. With linear easing it makes one full 0 to 360 degree turn every 1500 ms,
    // which is 240 degrees per second.
    val rotation by infiniteTransition.animateFloat(
        initialValue = ROTATION_INITIAL_VALUE,
        targetValue = ROTATION_TARGET_VALUE,
        animationSpec = infiniteRepeatable(
            tween(
                ANIMATION_DURATION_LOADING,
                easing = LinearEasing
            )
        ),
        label = ROTATION_LOADING_LABEL
    )

    // This is true only while a press is in progress. It feeds getBorder and getButtonColors, so
    // the pressed look comes from uiState and not from Button defaults.
    val pressed by interactionSource.collectIsPressedAsState()

    // Only uiState.enabled controls whether onClick can fire. isLoading does not disable the
    // button, so it stays clickable while the spinner is shown.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = uiState.enabled,
        elevation = uiState.getElevation(),
        shape = radius.buttonBorderRadius,
        border = uiState.getBorder(pressed),
        colors = uiState.getButtonColors(pressed),
        contentPadding = PaddingValues(
            horizontal = spacing.buttonHorizontal,
            vertical = spacing.buttonVertical
        ),
        interactionSource = interactionSource
    ) {
        // Custom content replaces the spinner as well as the text and icons, so isLoading has no
        // visible effect here. The button still takes its enabled state, colors, border and
        // elevation from uiState.
        if (content != null) {
            content()
        } else {
            // Both children stay in the layout and only their alpha changes, so the Box always
            // measures to the larger of the spinner and the main content. The button therefore
            // keeps the same size when isLoading toggles.
            Box {
                // The loading indicator is shown in the center of the button when loading.
                // It is hidden when not loading.
                Icon(
                    painter = painterResource(id = R.drawable.atl_loadinglisticon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(sizing.buttonIconSize)
                        .graphicsLayer {
                            // Reading rotation inside the graphicsLayer block, and not as a
                            // modifier argument, keeps each animation frame in the layer phase, so
                            // the button does not recompose on every tick.
                            rotationZ = rotation
                        }
                        .alpha(if (uiState.isLoading) 1f else 0f)
                        .align(Alignment.Center)
                )
                // The main content of the button (icon and text) is laid out horizontally.
                // It is visible when not loading.
                ButtonMainContent(
                    modifier = Modifier.alpha(if (uiState.isLoading) 0f else 1f),
                    uiState = uiState
                )
            }
        }
    }
}

/**
 * Composable responsible for rendering the main content of the button, including icons and text.
 *
 * @param modifier [Modifier] A modifier to customize the layout or behavior of this composable.
 * @param uiState [LdButtonUiState] Holds the UI state of the button, including icons, text, and other display properties.
 */
@Composable
private fun ButtonMainContent(
    modifier: Modifier,
    uiState: LdButtonUiState
) {
    // The same spacing and sizing values as in LdButton are used here, so the icon size matches
    // the spinner's buttonIconSize.
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    // The Row does not fill the width, so with both icons absent and text null it measures to zero
    // width. The spinner then sets the size of the Box.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Display left icon if available and loaded.
        uiState.getIcon(LdButtonUiState.IconPlacement.LEFT)?.let { icon ->
            if (uiState.leftIconLoaded.value == ImageLoadingState.LOADED) {
                // The icon is drawn only when its loading state is LOADED. If getIcon returns a
                // painter that has not finished loading, no space is reserved, so the text moves
                // when the icon appears. Padding comes before size, so the gap sits outside the
                // icon and the icon keeps its full buttonIconSize.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.buttonInterior)
                        .size(sizing.buttonIconSize)
                )
            }
        }

        // Display text if present. The text is transformed to uppercase if isUpperCase is true.
        uiState.text?.let { text ->
            Text(
                text = if (uiState.isUpperCase) text.uppercase(Locale.ROOT) else text,
                style = typography.buttonText
            )
        }
        // Display right icon if available and loaded.
        uiState.getIcon(LdButtonUiState.IconPlacement.RIGHT)?.let { icon ->
            if (uiState.rightIconLoaded.value == ImageLoadingState.LOADED) {
                // This mirrors the left icon, with the gap on the start side so it always
                // separates the icon from the text. It is shown only when rightIconLoaded is
                // LOADED.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = spacing.buttonInterior)
                        .size(sizing.buttonIconSize)
                )
            }
        }
    }
}

/**
 * Preview function for the primary variation of the LdButton.
 */
@Preview
@Composable
fun LdButtonPrimaryPreview() {
    ThemeV2 {
        SduiPreview {

            // Test cases of different styles and configurations of the LdButton.
            listOf(
                LdButtonUiState(),
                LdButtonUiState(text = "Sample button text"),
                LdButtonUiState(variant = LdButtonUiState.ButtonVariant.SECONDARY),
                LdButtonUiState(variant = LdButtonUiState.ButtonVariant.TERTIARY),
                LdButtonUiState(enabled = false),
                LdButtonUiState(isLoading = true),
                LdButtonUiState(
                    leftIcon = "atl_infoicon",
                    text = "Sample button with left icon"
                ),
                LdButtonUiState(
                    rightIcon = "atl_infoicon",
                    text = "Sample button with right icon"
                ),
                LdButtonUiState(
                    leftIcon = "atl_infoicon",
                    rightIcon = "atl_infoicon",
                    text = "Sample button with left and right icons"
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.SECONDARY,
                    enabled = false
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.TERTIARY,
                    enabled = false
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.SECONDARY,
                    isLoading = true
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.TERTIARY,
                    isLoading = true
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.SECONDARY,
                    leftIcon = "atl_infoicon",
                    text = "Secondary button with left icon"
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.TERTIARY,
                    leftIcon = "atl_infoicon",
                    text = "Tertiary button with left icon"
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.SECONDARY,
                    rightIcon = "atl_infoicon",
                    text = "Secondary button with right icon"
                ),
                LdButtonUiState(
                    variant = LdButtonUiState.ButtonVariant.TERTIARY,
                    rightIcon = "atl_infoicon",
                    text = "Tertiary button with right icon",
                ),
                LdButtonUiState(isUpperCase = false),
            ).forEach { state ->
                LdButton(
                    uiState = state,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Preview of [LdButton] in the "Secondary" style.
 */
@Preview
@Composable
fun LdButtonSecondaryPreview() {
    ThemeV2 {
        SduiPreview {
            // Test cases of different styles and configurations of the LdButton.
            listOf(
                LdButtonUiState(
                    text = "Primary",
                    variant = LdButtonUiState.ButtonVariant.SECONDARY
                ),
                LdButtonUiState(
                    leftIcon = "atl_infoicon",
                    text = "Left image",
                    variant = LdButtonUiState.ButtonVariant.SECONDARY
                ),
                LdButtonUiState(
                    rightIcon = "atl_infoicon",
                    text = "Right image",
                    variant = LdButtonUiState.ButtonVariant.SECONDARY
                ),
                LdButtonUiState(
                    enabled = false,
                    text = "Primary",
                    variant = LdButtonUiState.ButtonVariant.SECONDARY
                ),
                LdButtonUiState(
                    enabled = false,
                    leftIcon = "atl_infoicon",
                    text = "Left image",
                    variant = LdButtonUiState.ButtonVariant.SECONDARY
                ),
            ).forEach { state ->
                LdButton(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = state
                )
            }
        }
    }
}

/**
 * Preview of [LdButton] in the "Tertiary" style.
 */
@Preview
@Composable
fun LdButtonTertiaryPreview() {
    ThemeV2 {
        SduiPreview {
            // Test cases of different styles and configurations of the LdButton.
            listOf(
                LdButtonUiState(
                    text = "Primary",
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
                LdButtonUiState(
                    leftIcon = "atl_infoicon",
                    text = "Left image",
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
                LdButtonUiState(
                    rightIcon = "atl_infoicon",
                    text = "Right image",
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
                LdButtonUiState(
                    enabled = false,
                    text = "Primary",
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
                LdButtonUiState(
                    enabled = false,
                    leftIcon = "atl_infoicon",
                    text = "Left image",
                    variant = LdButtonUiState.ButtonVariant.TERTIARY
                ),
            ).forEach { state ->
                LdButton(
                    modifier = Modifier.fillMaxWidth(),
                    uiState = state
                )
            }
        }
    }
}

/**
 * Duration of the rotation animation in milliseconds.
 */
private const val ANIMATION_DURATION_LOADING = 1500

/**
 * Label used to identify the infinite transition.
 */
private const val INFINITE_TRANSITION_LABEL = "infiniteTransition"

/**
 * Label used to identify the loading rotation animation.
 */
private const val ROTATION_LOADING_LABEL = "loading"

/**
 * Start angle of the rotation animation in degrees.
 */
private const val ROTATION_INITIAL_VALUE = 0f

/**
 * End angle of the rotation animation in degrees.
 */
private const val ROTATION_TARGET_VALUE = 360f
