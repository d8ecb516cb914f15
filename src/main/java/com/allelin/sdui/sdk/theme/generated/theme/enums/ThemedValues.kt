package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The theme values read as properties: each is its getThemed* function's value in the current
 * theme.
 */
val LdColorThemeV2Value.themedColor: Color
    @Composable get() = getThemedColor()

val LdOpacityThemeV2Value.themedOpacity: Float
    @Composable get() = getThemedOpacity()

val LdSizingThemeV2Value.themedSizing: Dp
    @Composable get() = getThemedSizing()
