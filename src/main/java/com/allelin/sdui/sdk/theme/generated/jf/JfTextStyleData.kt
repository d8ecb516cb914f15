package com.allelin.sdui.sdk.theme.generated.jf

// JfTextStyleData represents the text style properties including font family, weight,
// line height, font size, letter spacing, and text decoration style.
data class JfTextStyleData(
    val fontFamily: String,
    val fontWeight: String,
    val lineHeight: Int,
    val fontSize: Int,
    val letterSpacing: Double,
    val textDecoration: String
)
