/*
 * Holds eight utility button colors: a default and a pressed value for each of background, text,
 * icon and border.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.ui.graphics.Color

data class UtilityButtonColors(
    val defaultBackgroundColor: Color,
    val pressedBackgroundColor: Color,
    val defaultTextColor: Color,
    val pressedTextColor: Color,
    val defaultIconColor: Color,
    val pressedIconColor: Color,
    val defaultBorderColor: Color,
    val pressedBorderColor: Color,
)
