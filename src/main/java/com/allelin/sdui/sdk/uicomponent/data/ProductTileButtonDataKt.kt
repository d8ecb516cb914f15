/*
 * Helpers that parse and format product tile quantities and their units for display and
 * accessibility text.
 */
package com.allelin.sdui.sdk.uicomponent.data

import android.content.Context
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState

/**
 * Any text that is not a valid Int, such as an empty string, gives 0.
 */
internal fun String.toCartQtyInt() = this.toIntOrNull() ?: 0

/**
 * Rounds down to a multiple of interval, so 23.toMaxQty(5) is 20, and an interval of 0 throws
 * ArithmeticException.
 */
internal fun Int.toMaxQty(interval: Int) = this - this % interval

internal fun PricingUnitsUiState.toFormattedQtyAbrv(): String {
    return if (quantityType == QuantityType.WEIGHT && quantity > 0) {
        // Weight quantities are shown in grams
        "${quantity}g"
    } else {
        quantity.toString() // Use as-is for non-weight types
    }
}

internal fun PricingUnitsUiState.toUnitOfMeasure(context: Context): String = when (unit) {
    "g" -> UiString.StringResource(R.string.accessibility_value_grams).asString(context)
    "kg" -> UiString.StringResource(R.string.accessibility_value_kilograms).asString(context)
    "lb" -> UiString.StringResource(R.string.accessibility_value_pounds).asString(context)
    else -> ""
}

/**
 * A positive weight gets the spoken unit appended, so 2 with unit kg becomes 2 followed by the
 * kilograms string, while zero or non-weight quantities print the bare number.
 */
internal fun getFormattedQty(context: Context, uiState: PricingUnitsUiState, cartQty: Int = uiState.quantity) =
    if (uiState.quantityType == QuantityType.WEIGHT && cartQty > 0) {
        "$cartQty ${uiState.toUnitOfMeasure(context)}"
    } else {
        cartQty.toString()
    }
