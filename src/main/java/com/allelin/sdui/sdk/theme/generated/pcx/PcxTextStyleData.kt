/*
 * Immutable value type holding one text style's raw font settings; equality compares all six
 * fields.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

data class PcxTextStyleData(
    val fontFamily: String,
    val fontWeight: String,
    val lineHeight: Int,
    val fontSize: Int,
    val letterSpacing: Double,
    val textDecoration: String
)
