/*
 * Draws a rounded, translucent badge with up to two lines of centered text. Its shape, padding,
 * text style and default colors come from LdThemeV2. Callers may replace the background color,
 * text color and width, but the background always has the theme's opacity75 alpha.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import app.ui2.UiHelper

const val InventoryBadgeBgAlpha = 0.75f
/**
 * Passed to AutoFitText as its maxLines, so the badge text has at most two lines.
 */
const val InventoryBadgeMaxLines = 2

@Composable
fun LdInventoryBadge(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    width: Dp? = null
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography
    val opacity = LdThemeV2.opacity

    // A caller color keeps its RGB but loses its own alpha, so an opaque Color.Red still draws at
    // opacity75. With no color given, the theme's backgroundMid is used at the same alpha.
    val bgColor = backgroundColor?.let {
        it.copy(alpha = opacity.opacity75)
    } ?: color.backgroundMid.copy(alpha = opacity.opacity75)

    Surface(
        modifier = modifier,
        shape = radius.badgeStockBorderRadius,
        color = bgColor,
        content = {
            val badgeWidth = width ?: UiHelper.dimensionToDp(R.dimen.product_tile_inventory_badge_width)
            AutoFitText(
                text = text,
                maxLines = InventoryBadgeMaxLines,
                color = textColor ?: color.textDefault,
                textAlign = TextAlign.Center,
                modifier = Modifier.width(badgeWidth).padding(spacing.badgeStockPadding),
                style = typography.badgeText
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun LdInventoryBadgePreview() {
    ThemeV2 {
        LdInventoryBadge(
            text = "TOP5"
        )
    }
}
