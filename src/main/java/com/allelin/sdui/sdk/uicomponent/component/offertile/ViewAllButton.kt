/*
 * Draws a fixed-size, rounded tile in the theme's primary action color that shows a call-to-action
 * label above a right-arrow icon and calls a callback when tapped. Every size, corner radius,
 * spacing, color and text style comes from LdThemeV2 tokens, so the look changes only through the
 * theme. The caller's modifier is chained after the built-in size, clip, click and test-tag
 * modifiers.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

/**
 * Takes the label from state.text; a null text shows no label, but the arrow still draws. onClick
 * runs on each tap anywhere on the clipped tile, and the test tag lets UI tests find the button.
 */
@Composable
fun ViewAllButton(
    state: CtaLinkUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme tokens are read once into locals, so the Surface, Text and Image below all use the
    // same theme values.
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    // The label is limited to two lines and ends in an ellipsis when it overflows, so a long CTA
    // text cannot push the arrow out of the fixed-size tile.
    val typography = LdThemeV2.typography

    // Clipped, clickable surface whose click triggers onClick
    Surface(
        modifier = Modifier
            .size(sizing.buttonViewAllButtonSize)
            .clip(radius.buttonViewAllBorderRadius)
            .clickable { onClick() }
            .testTag(TestTag.OFFER_VIEW_ALL_BUTTON)
            .then(modifier),
        shape = radius.buttonViewAllBorderRadius,
        color = colors.actionPrimaryDefault,
    ) {
        // Stack the text above the icon, centered inside the surface
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Add text
            Text(
                text = state.text.orEmpty(),
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .wrapContentSize()
                    .padding(
                        horizontal = spacing.elementLarge,
                        vertical = spacing.elementSmall,
                    ),
                color = colors.textOnPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.buttonViewAllText,
            )

            // Add icon
            Image(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_right_arrow,
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(spacing.elementSmall)
                    .size(sizing.buttonViewAllIconSize),
            )
        }
    }
}
