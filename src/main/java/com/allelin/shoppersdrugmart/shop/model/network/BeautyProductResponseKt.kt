package com.allelin.shoppersdrugmart.shop.model.network

import android.graphics.Color
import colors.CssColors

/**
 * Known CSS names win; otherwise six or more characters parse as hex, "FF0000" as "#FF0000".
 * Anything else returns white.
 */
internal fun getColor(swatchColor: String?): Int {
    return if (swatchColor != null) {
        val knownColors = CssColors.colorHexByName
        if (knownColors.containsKey(swatchColor)) {
            Color.parseColor("#" + knownColors.getValue(swatchColor))
        } else if (swatchColor.length >= 6) {
            try {
                Color.parseColor("#$swatchColor")
            } catch (e: Exception) {
                Color.WHITE
            }
        } else {
            Color.WHITE
        }
    } else {
        Color.WHITE
    }
}
