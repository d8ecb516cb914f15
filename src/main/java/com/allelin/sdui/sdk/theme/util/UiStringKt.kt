package com.allelin.sdui.sdk.theme.util

import java.util.Locale

/**
 * Add newLines to a text
 */
fun String.addEmptyLines(lines: Int): String {
    // Appends lines - 1 newlines, so 3 adds two "\n". 0 or less throws.
    return this.plus("\n".repeat(lines - 1))
}

/**
 * Converts number to comma-separated thousands
 */
fun Int.formattedNumber(): String {
    // Locale.CANADA groups with commas: 1234567 becomes "1,234,567".
    return String.format(Locale.CANADA, "%,d", this)
}
