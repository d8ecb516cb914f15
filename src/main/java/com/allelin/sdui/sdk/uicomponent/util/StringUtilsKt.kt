/*
 * Groups string and number helpers for UI components: case conversion, price parsing, rating and
 * review-count formatting, truncation, form validation, deep-link query reading and per-character
 * spacing for accessibility. The helpers are independent of one another, except that validateText
 * relies on isNotNullOrBlank. The validators write their result into a Compose MutableState
 * instead of returning it. The review count reads a localized resource through UiString.
 */
package com.allelin.sdui.sdk.uicomponent.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

const val COLLECTION_ID = "collectionId"

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrBlank(): Boolean {
    // The contract lets callers smart-cast the receiver to non-null after a true result.
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return this?.isNotBlank() == true
}

/**
 * It splits on single spaces, so repeated spaces survive as empty words; "hELLO wORLD" becomes
 * "Hello World".
 */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
        }
    }

/**
 * "Kid's Toys_New" becomes "kids-toys-new": it is lowercased, runs of whitespace and underscores
 * turn into hyphens, and apostrophes are dropped.
 */
fun String.toKebabCase(): String = this
    .lowercase()
    .trim()
    .replace("\\s+".toRegex(), "-")
    .replace("_", "-")
    .replace("'", "")

fun String.toPriceFloat(): Float? {
    // Everything except digits and dots is removed, so "$1,299.99" parses as 1299.99; text with
    // two dots or no digits returns null.
    val cleanStr = "[^\\d.]".toRegex().replace(this, "").trim()
    return cleanStr.toFloatOrNull()
}

fun String.formatDisplayRating(): String = "($this)"

fun Int.toRatingString(): String {
    val decimalFormat = DecimalFormat("0.#")
    return "(${decimalFormat.format(this)})"
}

/**
 * The pattern keeps at most one decimal and drops a trailing zero: 4.0 gives "4" and 4.5 gives
 * "4.5".
 */
fun Float.toRatingA11yString(): String {
    val decimalFormat = DecimalFormat("0.#")
    return decimalFormat.format(this)
}

fun Int.toReviewCountString(context: Context): String {
    val decimalFormat = DecimalFormat("0.#")
    return when {
        this < 1000 -> decimalFormat.format(this)
        else -> {
            // Thousands, truncated to one decimal place
            val short = (this / 100) / 10.0
            UiString.StringResource(
                resId = R.string.thousand_short,
                args = arrayOf(decimalFormat.format(short)),
            ).asString(context)
        }
    }
}

fun generateEllipsizedText(text: String): String =
    if (text.length > 20) {
        // Longer text keeps 17 characters plus three dots, so the result is exactly 20 characters
        // long.
        text.substring(startIndex = 0, endIndex = 17) + "..."
    } else {
        text
    }

fun validateEmail(text: String, errorState: MutableState<Boolean>) =
    run {
        val emailRegex =
            Pattern.compile("^[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$")
        // The flag is set to true when the text fails the pattern, which requires a 2 to 6 letter
        // ending after the final dot.
        errorState.value = !emailRegex.matcher(text).matches()
    }

fun validateText(text: String, errorState: MutableState<Boolean>) =
    run {
        errorState.value = !text.isNotNullOrBlank()
    }

fun getCollectionIdFromDeeplink(deeplink: String): String {
    // A deep link without the collectionId parameter yields an empty string rather than null.
    return Uri.parse(deeplink).getQueryParameter(COLLECTION_ID).orEmpty()
}

fun String.replaceLast(replace: String, replacement: String): String {
    // The index and both halves come from the trimmed string, so a replaced result loses
    // surrounding whitespace, while a miss returns the receiver untouched.
    val position = this.trim().lastIndexOf(replace)

    return if (position != -1) {
        val replaceAtPosition = this.trim().substring(0, position)
        val skipOverReplaceTheses = this.trim().substring(position + replace.length)
        replaceAtPosition + replacement + skipOverReplaceTheses
    } else {
        this
    }
}

fun String?.replaceIfEndsWith(
    target: String,
    replacement: String = "",
): String {
    var result = this.orEmpty()
    // A null receiver counts as empty, and an empty target always matches, so the replacement is
    // simply appended.
    if (result.endsWith(target)) {
        result = result.dropLast(target.length) + replacement
    }
    return result
}

fun String.toA11yReadOut(): String {
    val builder = StringBuilder("")
    this.toCharArray().forEachIndexed { index, c ->
        if (index + 1 > 1) builder.append(" ")
        builder.append(c)
    }
    builder.append("")
    val a111yReadOut = builder.toString()
    return a111yReadOut
}
