/*
 * Supplies the composition local for the active LdTypography, which falls back to a PcxTypography
 * when nothing is provided. It also holds helpers that build a TextStyle from an LdFontSize or
 * turn a TextStyle into a SpanStyle.
 */
@file:JvmName("LdTypographyKt")

package com.allelin.sdui.sdk.theme.typography

import com.allelin.sdui.sdk.theme.typography.lob.PcxTypography

import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Being static, changing the provided value recomposes the whole provided subtree rather than only
 * its readers.
 */
@Stable
val LocalLdTypography = staticCompositionLocalOf<LdTypography> { PcxTypography() }

fun TextStyle.convertToSpanStyle(
    color: Color = this.color,
    fontFamily: FontFamily? = this.fontFamily,
    fontWeight: FontWeight? = this.fontWeight,
    fontSize: TextUnit = this.fontSize,
    textDecoration: TextDecoration? = this.textDecoration
): SpanStyle {
    // Only color, size, weight, family and decoration carry over; font style, letter spacing and
    // line height are not copied.
    return SpanStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = textDecoration
    )
}

/**
 * Line height and letter spacing come from the LdFontSize, so an unspecified letter spacing there
 * stays unspecified here.
 */
fun getTextStyle(
    fontFamily: FontFamily = LdFont.roboto,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal,
    textDecoration: TextDecoration = TextDecoration.None,
    ldFontSize: LdFontSize
): TextStyle = TextStyle(
    fontSize = ldFontSize.fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fontFamily,
    letterSpacing = ldFontSize.letterSpacing,
    textDecoration = textDecoration,
    lineHeight = ldFontSize.lineHeight
)

/**
 * A style in this font family with the given weight, decoration and size.
 */
fun FontFamily.getTextStyle(
    fontWeight: FontWeight,
    textDecor: TextDecoration,
    fontSize: LdFontSize,
): TextStyle = getTextStyle(
    fontFamily = this,
    fontWeight = fontWeight,
    textDecoration = textDecor,
    ldFontSize = fontSize,
)
