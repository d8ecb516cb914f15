/*
 * Draws a themed square icon button whose look and content depend on the variant in a
 * MultiFunctionButtonUiState. The button watches its own interaction source for presses and passes
 * the pressed flag to the UI state, which returns the background and content colors. The same UI
 * state supplies the outer padding and the size, and the variant decides whether the button shows
 * an icon with a one-line label or just an icon. The whole button is exposed to accessibility as
 * one node with a single description.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.MultiFunctionButtonType
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

/**
 * Passed as maxLines to AutoFitText, so the label under the camera icon is held to one line.
 */
private const val TEXT_MAX_LINES = 1

/**
 * MultiFunctionButton component represents multi-function button composable.
 *
 * @param modifier Modifier to be applied to the composable
 * @param uiState Current state of Multi function button
 * @param onClick Lambda function to be executed when the button is clicked
 */
@Composable
fun MultiFunctionButton(
    modifier: Modifier = Modifier,
    uiState: MultiFunctionButtonUiState,
    onClick: () -> Unit
) {
    // Theme tokens are read once at the top so the branches below share them within this
    // composition.
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography
    // The application context is handed to the accessibility helper when the semantics block
    // builds the description.
    val context = LocalContext.current.applicationContext
    // Remembered so the same source lives across recompositions; Button reports presses into it
    // and isPressed follows them, which triggers recomposition with the pressed colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Elevation and border are turned off and content padding is zero, so the content can fill the
    // whole button shape.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag(TestTag.MULTI_FUNCTION_BUTTON)
            .semantics(mergeDescendants = true) {
                // Merging descendants makes the button and its children one accessibility node,
                // and the child images set no description of their own, so this is the description
                // given for the image content.
                contentDescription = LdAccessibilityHelper.getMagicButtonContentDescription(context)
            }
            .padding(uiState.padding)
            .size(uiState.size),
        interactionSource = interactionSource,
        elevation = null,
        shape = radius.iconButtonBorderRadius,
        border = null,
        colors = uiState.getBackground(isPressed),
        contentPadding = PaddingValues(spacing.spacingSp00)
    ) {
        // VIRTUAL_TRY_ON stacks a camera icon above a text label, while EXPLORE_MORE draws a
        // sparkle icon alone.
        when (uiState.variantId) {
            MultiFunctionButtonType.VIRTUAL_TRY_ON -> {
                // Fills the button and adds inner padding, centring the icon and label vertically
                // and horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(spacing.elementMedium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tint is set here rather than taken from the button's content color, so
                    // the icon stays iconOnInteractive whether or not the button is pressed.
                    Image(
                        modifier = Modifier
                            .testTag(TestTag.MULTI_FUNCTION_BUTTON_ICON)
                            .size(sizing.iconButtonIconSize),
                        painter = painterResource(R.drawable.ic_helios_camera),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color.iconOnInteractive)
                    )
                    // The text color is also fixed at iconOnInteractive, so it matches the icon
                    // and does not follow the pressed state.
                    AutoFitText(
                        modifier = Modifier
                            .testTag(TestTag.MULTI_FUNCTION_BUTTON_TEXT)
                            .fillMaxWidth(),
                        text = stringResource(R.string.try_it),
                        color = color.iconOnInteractive,
                        textAlign = TextAlign.Center,
                        maxLines = TEXT_MAX_LINES,
                        style = typography.iconButtonDefaultText,
                    )
                }
            }

            // The sparkle icon is tinted iconAccent3, the same color getBackground uses as the
            // content color for this variant.
            MultiFunctionButtonType.EXPLORE_MORE -> {
                Image(
                    modifier = Modifier
                        .testTag(TestTag.MULTI_FUNCTION_BUTTON_ICON)
                        .size(sizing.iconButtonIconSize),
                    painter = painterResource(R.drawable.ic_helios_sparkle),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color.iconAccent3)
                )
            }
        }
    }
}

/**
 * Previews the EXPLORE_MORE variant inside ThemeV2 so the LdThemeV2 tokens resolve, with a click
 * handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
internal fun MultiFunctionButtonPreview() {
    ThemeV2 {
        MultiFunctionButton(
            uiState = MultiFunctionButtonUiState(
                variantId = MultiFunctionButtonType.EXPLORE_MORE,
            )
        ) {
        }
    }
}
