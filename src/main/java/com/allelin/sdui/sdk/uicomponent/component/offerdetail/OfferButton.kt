/*
 * Renders a fixed-size call-to-action button with a text label and an arrow icon, driven by an
 * optional CtaLinkUiState. Background, border and text colors come from the state when it gives
 * them and otherwise fall back to LdThemeV2 tokens. Sizing, shape, border width and elevation
 * always come from the theme. A click hands the state's link to the caller, and a preview shows
 * the button inside ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState

/**
 * Compose rotates clockwise for positive angles, so -45 turns the right-pointing arrow to point up
 * and to the right.
 */
internal const val SHOP_NOW_ICON_ROTATION = -45f

@Composable
internal fun OfferButton(
    modifier: Modifier = Modifier,
    uiState: CtaLinkUiState?,
    onClick: (String) -> Unit,
) {
    val tokens = LdThemeV2
    val buttonHeight = tokens.sizing.atlDetailButtonHeight
    val buttonWidth = tokens.sizing.atlDetailButtonWidth
    val iconSpacing = tokens.spacing.buttonInterior
    // Icon size is a fixed value, unlike the other dimensions, which are theme tokens.
    val iconSize = 18.dp

    val buttonShape = tokens.radius.buttonBorderRadius
    // A null uiState or a null color falls back to the primary action default, so the button still
    // renders in primary styling.
    val buttonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = uiState?.backgroundColor?.getThemedColor() ?: tokens.color.actionPrimaryDefault,
        )
    val buttonBorder =
        BorderStroke(
            width = LdThemeV2.borderWidth.buttonBorderWidth,
            color = uiState?.borderColor?.getThemedColor() ?: tokens.color.actionPrimaryDefault,
        )
    // Disabled elevation reuses the default token, so a disabled button sits at resting height.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = tokens.elevation.buttonDefault,
        pressedElevation = tokens.elevation.buttonPressed,
        disabledElevation = tokens.elevation.buttonDefault,
    )

    Button(modifier = modifier
        .height(buttonHeight)
        .width(buttonWidth),
        shape = buttonShape, colors = buttonColors, border = buttonBorder,
        elevation = elevation,
        onClick = {
            uiState?.link?.let { onClick.invoke(it) }
        }
    ) {
        // Null text gives an empty label, leaving only the arrow visible.
        Text(
            text = uiState?.text.orEmpty(),
            style = tokens.typography.buttonText,
            color = uiState?.textColor?.getThemedColor() ?: tokens.color.textOnActionPrimary,
        )
        // Tint always comes from the theme token and ignores uiState, unlike the text color.
        Icon(ImageVector.vectorResource(id = R.drawable.ic_right_arrow),
            modifier = Modifier
                .padding(start = iconSpacing)
                .size(iconSize)
                .rotate(SHOP_NOW_ICON_ROTATION),
            contentDescription = "",
            tint = tokens.color.iconOnActionPrimary,
        )
    }
}

@Preview
@Composable
fun ShopNowButtonPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        // Only the background color is set here, so the border and text use their theme fallbacks.
        OfferButton(
            uiState =
                CtaLinkUiState(
                    text = "Shop Now",
                    link = "https://shop.example",
                    backgroundColor = LdColorThemeV2Value.actionPrimaryDefault,
                ),
            onClick = {},
        )
    }
}
