/*
 * Holds one text style as raw strings and numbers, which PcoTypographyV2 turns into a Compose
 * TextStyle.
 */
package com.allelin.sdui.sdk.theme.generated.pco

data class PcoTextStyleData(
                            val fontFamily: String,
                            val fontWeight: String,
                            val lineHeight: Int,
                            val fontSize: Int,
                            val letterSpacing: Double,
                            val textDecoration: String)
