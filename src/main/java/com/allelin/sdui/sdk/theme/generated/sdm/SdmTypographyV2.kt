package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration

/**
 * Case-sensitive substring match, so "Gotham Narrow" gives gotham. Anything unrecognised,
 * including "", falls back to Roboto.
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
 * Returns the raw FontStyle value, not the FontStyle itself. Any weight text containing "Italic"
 * maps to italic.
 */
fun getFontStyle(fontWeight: String): Int {
    return when {
        fontWeight.contains("Regular") -> FontStyle.Normal.value
        fontWeight.contains("SemiBold Italic") || fontWeight.contains("Italic") ->
            FontStyle.Italic.value
        else -> FontStyle.Normal.value
    }
}

/**
 * Order matters. SemiBold is tested before Bold because "SemiBold" contains "Bold". Italic is
 * tested before Medium, so "Medium Italic" gives Normal.
 */
fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        fontWeight.contains("Regular") -> FontWeight.Normal
        fontWeight.contains("SemiBold Italic") || fontWeight.contains("Semi Bold Italic") ||
                fontWeight.contains("SemiBold") || fontWeight.contains("Semi Bold") ->
            FontWeight.SemiBold
        fontWeight.contains("Italic") -> FontWeight.Normal
        fontWeight.contains("Medium") -> FontWeight.Medium
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * Case-sensitive, so "Underline" falls through to None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration {
    return when {
        textDecoration.contains("none") -> TextDecoration.None
        textDecoration.contains("underline") -> TextDecoration.Underline
        textDecoration.contains("line-through") -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}
