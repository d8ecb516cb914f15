package com.allelin.sdui.sdk.uicomponent.util

import androidx.compose.ui.graphics.Color

/**
 * Converts a hexadecimal color string to a Jetpack Compose [Color] object.
 * If the conversion fails, it returns null.
 */
fun hexToComposeColorFormatter(colorString: String): Color? {
    // parseColor throws on unknown formats. The exception is caught here so the result is null.
    val colorInt = try {
        Color(android.graphics.Color.parseColor(colorString))
    } catch (exception: RuntimeException) {
        null
    }
    return colorInt
}

/**
 * The same conversion as [hexToComposeColorFormatter], called on the colour string.
 */
@JvmName("hexToComposeColor")
fun String.hexToComposeColorFormatter(): Color? = hexToComposeColorFormatter(this)
