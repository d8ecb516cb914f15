/*
 * Describes one text style by font names, integer sizes, a fractional spacing and a decoration
 * string.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

data class SdmTextStyleData (
    val fontFamily: String,
    val fontWeight: String,
    val lineHeight: Int,
    val fontSize: Int,
    val letterSpacing: Double,
    val textDecoration: String
)
