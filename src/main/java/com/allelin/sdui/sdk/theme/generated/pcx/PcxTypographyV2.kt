package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.typography.LdFont

/**
 * The match is a case-sensitive prefix, so "Gotham Book" gives gotham. Any unmatched name falls
 * back to roboto.
 */
fun getFontFamily(fontFamily: String): androidx.compose.ui.text.font.FontFamily = when {
    fontFamily.startsWith("Roboto") -> LdFont.roboto
    fontFamily.startsWith("Gotham") -> LdFont.gotham
    fontFamily.startsWith("Noir") -> LdFont.noir
    else -> LdFont.roboto
}

/**
 * Every italic variant still maps to a weight. For example, "Semi Bold Italic" gives SemiBold.
 * Unmatched strings give Normal.
 */
fun getFontWeight(fontWeight: String): FontWeight = when {
    fontWeight.startsWith("Regular") -> FontWeight.Normal
    fontWeight.startsWith("Semi Bold Italic") -> FontWeight.SemiBold
    fontWeight.startsWith("SemiBold Italic") -> FontWeight.SemiBold
    fontWeight.startsWith("Italic") -> FontWeight.Normal
    fontWeight.startsWith("Semi Bold") -> FontWeight.SemiBold
    fontWeight.startsWith("SemiBold") -> FontWeight.SemiBold
    fontWeight.startsWith("Medium") -> FontWeight.Medium
    fontWeight.startsWith("Bold") -> FontWeight.Bold
    else -> FontWeight.Normal
}

/**
 * Only the "SemiBold Italic" and "Italic" prefixes give Italic. Everything else gives Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle = when {
    fontWeight.startsWith("Regular") -> FontStyle.Normal
    fontWeight.startsWith("SemiBold Italic") -> FontStyle.Italic
    fontWeight.startsWith("Italic") -> FontStyle.Italic
    else -> FontStyle.Normal
}

/**
 * The keywords must be lowercase. Unmatched values give None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration = when {
    textDecoration.startsWith("none") -> TextDecoration.None
    textDecoration.startsWith("underline") -> TextDecoration.Underline
    textDecoration.startsWith("line-through") -> TextDecoration.LineThrough
    else -> TextDecoration.None
}
