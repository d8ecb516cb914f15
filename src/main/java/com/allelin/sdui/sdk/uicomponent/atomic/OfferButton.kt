/*
 * Renders a themed call-to-action button whose label, link and colours come from an optional
 * CtaLinkUiState. When the state or one of its fields is null, the button falls back to LdThemeV2
 * colour tokens. Size, shape, border width, elevation and icon spacing always come from theme
 * tokens, so the theme that ThemeV2 provides sets the button's dimensions. The content shows the
 * label text followed by a fixed-size arrow icon turned by SHOP_NOW_ICON_ROTATION.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState

/**
 * In degrees for Modifier.rotate, where positive turns clockwise, so -45 turns the right arrow to
 * point up and to the right.
 */
const val SHOP_NOW_ICON_ROTATION = -45f

@Composable
fun OfferButton(
    modifier: Modifier = Modifier,
    uiState: CtaLinkUiState?,
    onClick: (String) -> Unit,
) {
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation

    // A click is ignored when uiState or its link is null, so onClick only ever receives a
    // non-null link. The border and background both fall back to actionPrimaryDefault, so by
    // default the border matches the fill.
    Button(
        onClick = { uiState?.link?.let { onClick(it) } },
        modifier =
            modifier
                .height(sizing.atlDetailButtonHeight)
                .width(sizing.atlDetailButtonWidth),
        shape = radius.buttonBorderRadius,
        border =
            BorderStroke(
                borderWidth.buttonBorderWidth,
                uiState?.borderColor?.getThemedColor() ?: color.actionPrimaryDefault,
            ),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = uiState?.backgroundColor?.getThemedColor() ?: color.actionPrimaryDefault,
            ),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = elevation.buttonDefault,
                pressedElevation = elevation.buttonPressed,
                disabledElevation = elevation.buttonDefault,
            ),
    ) {
        // Shows an empty label when uiState or its text is null. The text colour falls back to
        // textOnActionPrimary.
        Text(
            text = uiState?.text ?: "",
            color = uiState?.textColor?.getThemedColor() ?: color.textOnActionPrimary,
            style = typography.buttonText,
        )

        // The icon has an empty content description. Its tint is always iconOnActionPrimary,
        // whatever colours uiState sets.
        Icon(
            painter = painterResource(R.drawable.ic_right_arrow),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(start = spacing.buttonInterior)
                    .size(18.dp)
                    .rotate(SHOP_NOW_ICON_ROTATION),
            tint = color.iconOnActionPrimary,
        )
    }
}

/**
 * Applies ThemeV2 with the PCO theme type around empty content, so nothing is drawn inside it.
 */
@Composable
fun ShopNowButtonPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
    }
}
