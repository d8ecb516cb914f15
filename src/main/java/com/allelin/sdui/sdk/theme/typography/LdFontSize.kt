/*
 * Holds the three size metrics that getTextStyle copies into a TextStyle; letter spacing stays
 * unspecified unless given.
 */
package com.allelin.sdui.sdk.theme.typography

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.TextUnit

@Immutable
data class LdFontSize(
    @Stable
    val fontSize: TextUnit,

    @Stable
    val lineHeight: TextUnit,

    @Stable
    val letterSpacing: TextUnit = TextUnit.Unspecified
)
