/*
 * Holds one text value per weekday, Monday to Sunday, read from JSON by a generated Moshi adapter.
 * All seven fields are non-null, so each day must be present.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysOfWeekText(
        val monday: String,
        val tuesday: String,
        val wednesday: String,
        val thursday: String,
        val friday: String,
        val saturday: String,
        val sunday: String
)
