package com.allelin.sdui.sdk.uicomponent.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Returns the headline typography for the given variant
 *
 * @param variant Variant of the headline
 */
@Composable
fun getHeadlineTypography(variant: String?): TextStyle {
    // Null or unknown variants fall back to title3Regular, the same style as SMALL_04.
    return when (variant) {
        "LARGE_01" -> LdThemeV2.typography.largeTitleRegular
        "LARGE_02" -> LdThemeV2.typography.title1Regular
        "SMALL_04" -> LdThemeV2.typography.title3Regular
        "MEDIUM_03" -> LdThemeV2.typography.title2Regular
        else -> LdThemeV2.typography.title3Regular
    }
}

/**
 * Returns the icon size for the given variant
 *
 * @param variant Variant of the icon
 */
@Composable
fun getIconSize(variant: String?): Dp? {
    val sizing = LdThemeV2.sizing
    // Null or unlisted variants give null, so callers must handle a missing size; EXPLORE_MORE
    // shares the medium size with the REGULAR variants.
    return when (variant) {
        "SMALL_03", "SMALL_04" -> sizing.paragraphIconSmall
        "REGULAR_01",
        "REGULAR_02",
        "REGULAR_03",
        "REGULAR_04",
        -> sizing.paragraphIconMedium

        "EXPLORE_MORE" -> sizing.paragraphIconMedium
        else -> null
    }
}

/**
 * Returns the colour for the given paragraph variant
 *
 * @param variant Variant of the paragraph
 */
@Composable
fun getParagraphColour(variant: String?): Color? {
    val color = LdThemeV2.color
    // Only these three variants have a colour; REGULAR_02, REGULAR_03, the SMALL variants and
    // unknown ones all return null.
    return when (variant) {
        "EXPLORE_MORE" -> color.iconAccent3
        "REGULAR_01" -> color.textDefault
        "REGULAR_04" -> color.textDeemphasized

        else -> null
    }
}

/**
 * Returns the paragraph typography for the given variant
 *
 * @param variant Variant of the paragraph
 */
@Composable
fun getParagraphTypography(variant: String?): TextStyle? {
    val typography = LdThemeV2.typography
    // SMALL_03 and REGULAR_03 share a style, as do SMALL_04 and REGULAR_04.
    return when (variant) {
        "SMALL_03" -> typography.body3RegularRegular
        "SMALL_04" -> typography.body4RegularRegular
        "REGULAR_01" -> typography.body1RegularRegular
        "REGULAR_02" -> typography.body2RegularRegular
        "REGULAR_03" -> typography.body3RegularRegular
        "REGULAR_04" -> typography.body4RegularRegular
        "EXPLORE_MORE" -> typography.body2BoldRegular
        else -> null
    }
}
