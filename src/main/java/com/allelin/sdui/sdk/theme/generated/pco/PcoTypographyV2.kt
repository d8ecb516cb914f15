package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration

/**
 * Case-sensitive substring match where the first hit wins; anything unmatched, including an empty
 * string, falls back to Roboto.
 */
fun getFontFamily(fontFamily: String): FontFamily {
    return when {
        fontFamily.contains("Roboto") -> LdFont.roboto
        fontFamily.contains("Gotham") -> LdFont.gotham
        fontFamily.contains("Noir") -> LdFont.noir
        else -> LdFont.roboto
    }
}

/**
 * "Regular" is tested first, so a weight naming both Regular and Italic yields Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle {
    return when {
        fontWeight.contains("Regular") -> FontStyle.Normal
        fontWeight.contains("SemiBold Italic") -> FontStyle.Italic
        fontWeight.contains("Italic") -> FontStyle.Italic
        else -> FontStyle.Normal
    }
}

fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        fontWeight.contains("Regular") -> FontWeight.Normal
        fontWeight.contains("SemiBold Italic") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold Italic") -> FontWeight.SemiBold
        // The semi-bold spellings must stay above "Bold", since "SemiBold" also contains "Bold".
        fontWeight.contains("SemiBold") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold") -> FontWeight.SemiBold
        fontWeight.contains("Italic") -> FontWeight.Normal
        fontWeight.contains("Medium") -> FontWeight.Medium
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * "none" wins when several values appear, and unmatched or empty input gives None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration {
    return when {
        textDecoration.contains("none") -> TextDecoration.None
        textDecoration.contains("underline") -> TextDecoration.Underline
        textDecoration.contains("line-through") -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}
