/*
 * Date formatting helpers. formatStringToDateObject parses a timestamp that has milliseconds and a
 * numeric zone offset, then reformats it as yyyy-MM-dd, returning "" if parsing fails.
 */
package com.allelin.sdui.sdk.insiders.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val YYYY_MM_DDTHH_MM_SS_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
private const val YYYY_MM_DD = "yyyy-MM-dd"

fun String.formatStringToDateObject(): String {
    var date: String? = ""
    try {
        val sdf = SimpleDateFormat(YYYY_MM_DDTHH_MM_SS_SSSZ, getLocale())
        date = sdf.parse(this)?.getFormatTimeIn_YYYY_MM_DD()
    } catch (e: ParseException) {
        return ""
    }
    return date ?: ""
}

fun Date.getFormatTimeIn_YYYY_MM_DD(): String {
    val sdf = SimpleDateFormat(YYYY_MM_DD, getLocale())
    return this.let { date -> sdf.format(date) }
}

fun Date.getFormatTimeIn_YYYY_MM_DDTHH_MM_SS_SSSZ(): String {
    val sdf = SimpleDateFormat(YYYY_MM_DDTHH_MM_SS_SSSZ, getLocale())
    return this.let { date -> sdf.format(date) }
}

/**
 * Keeps the default locale only when it is exactly Canada French. Any other default, such as
 * en_GB, formats with Locale.US.
 */
private fun getLocale(): Locale {
    return if (Locale.getDefault() == Locale.CANADA_FRENCH) {
        Locale.getDefault()
    } else {
        Locale.US
    }
}
