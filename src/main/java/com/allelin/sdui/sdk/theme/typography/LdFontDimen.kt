/*
 * Holds the default text metrics for a typography scale as one immutable value, where each named
 * style pairs a font size, a line height and a letter spacing, all in sp so they follow the user's
 * font scale. Callers can override a single style through the constructor or copy() and keep every
 * other default. In every default the line height exceeds the font size, for example 34 over 40
 * for displaySmall, leaving 6 sp of leading.
 */
package com.allelin.sdui.sdk.theme.typography

import androidx.compose.ui.unit.sp

/**
 * Several styles hold equal but separate defaults, such as headlineRegular and titleRegular at
 * 22/28/0.35 and bodyRegular and body2Regular at 16/21/-0.24, so editing one never changes its
 * twin. Because this is a data class, two instances compare equal only when every style matches.
 * Negative letter spacing, as in the body styles, draws glyphs closer together, while zero, as in
 * the XSmall, label and tab styles, keeps the font's own spacing.
 */
data class LdFontDimen(
    val displaySmall: LdFontSize = LdFontSize(
        fontSize = 34.0.sp,
        lineHeight = 40.0.sp,
        letterSpacing = 0.41.sp,
    ),
    val headlineLarge: LdFontSize = LdFontSize(
        fontSize = 28.0.sp,
        lineHeight = 34.0.sp,
        letterSpacing = 0.34.sp,
    ),
    val headlineRegular: LdFontSize = LdFontSize(
        fontSize = 22.0.sp,
        lineHeight = 28.0.sp,
        letterSpacing = 0.35.sp,
    ),
    val headlineMedium: LdFontSize = LdFontSize(
        fontSize = 22.0.sp,
        lineHeight = 26.0.sp,
        letterSpacing = 0.35.sp,
    ),
    val headlineSmall: LdFontSize = LdFontSize(
        fontSize = 20.0.sp,
        lineHeight = 24.0.sp,
        letterSpacing = 0.38.sp,
    ),
    val headline: LdFontSize = LdFontSize(
        fontSize = 17.0.sp,
        lineHeight = 22.0.sp,
        letterSpacing = (-0.41).sp,
    ),
    val titleLarge: LdFontSize = LdFontSize(
        fontSize = 17.0.sp,
        lineHeight = 20.0.sp,
        letterSpacing = (-0.41).sp,
    ),
    val titleRegular: LdFontSize = LdFontSize(
        fontSize = 22.0.sp,
        lineHeight = 28.0.sp,
        letterSpacing = 0.35.sp,
    ),
    val title3: LdFontSize = LdFontSize(
        fontSize = 20.0.sp,
        lineHeight = 24.0.sp,
        letterSpacing = 0.38.sp,
    ),
    val bodyLarge: LdFontSize = LdFontSize(
        fontSize = 17.0.sp,
        lineHeight = 20.0.sp,
        letterSpacing = (-0.41).sp,
    ),
    val bodyMedium: LdFontSize = LdFontSize(
        fontSize = 16.0.sp,
        lineHeight = 19.0.sp,
        letterSpacing = (-0.24).sp,
    ),
    val bodyRegular: LdFontSize = LdFontSize(
        fontSize = 16.0.sp,
        lineHeight = 21.0.sp,
        letterSpacing = (-0.24).sp,
    ),
    val bodySmall: LdFontSize = LdFontSize(
        fontSize = 15.0.sp,
        lineHeight = 18.0.sp,
        letterSpacing = (-0.23).sp,
    ),
    val body1Regular: LdFontSize = LdFontSize(
        fontSize = 17.0.sp,
        lineHeight = 22.0.sp,
        letterSpacing = (-0.41).sp,
    ),
    val body2Regular: LdFontSize = LdFontSize(
        fontSize = 16.0.sp,
        lineHeight = 21.0.sp,
        letterSpacing = (-0.24).sp,
    ),
    val body3Regular: LdFontSize = LdFontSize(
        fontSize = 15.0.sp,
        lineHeight = 20.0.sp,
        letterSpacing = (-0.23).sp,
    ),
    val bodyXSmall: LdFontSize = LdFontSize(
        fontSize = 12.0.sp,
        lineHeight = 14.0.sp,
        letterSpacing = 0.0.sp,
    ),
    val body2XSmall: LdFontSize = LdFontSize(
        fontSize = 11.0.sp,
        lineHeight = 13.0.sp,
        letterSpacing = 0.06.sp,
    ),
    val labelLarge: LdFontSize = LdFontSize(
        fontSize = 17.0.sp,
        lineHeight = 20.0.sp,
        letterSpacing = 0.41.sp,
    ),
    val labelMedium: LdFontSize = LdFontSize(
        fontSize = 13.0.sp,
        lineHeight = 15.0.sp,
        letterSpacing = 0.24.sp,
    ),
    val labelSmall: LdFontSize = LdFontSize(
        fontSize = 11.0.sp,
        lineHeight = 12.0.sp,
        letterSpacing = 0.0.sp,
    ),
    val labelXSmall: LdFontSize = LdFontSize(
        fontSize = 10.0.sp,
        lineHeight = 11.0.sp,
        letterSpacing = 0.0.sp,
    ),
    val tabsRegular: LdFontSize = LdFontSize(
        fontSize = 12.0.sp,
        lineHeight = 16.0.sp,
        letterSpacing = 0.0.sp,
    )
)
