/*
 * Carries the title, message, ctaLabel and imagePath read from JSON, each falling back to its
 * default when absent, and copies them unchanged into CoachMarkFr.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.CoachMarkFr
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachMarkFrResponse(
    val title: String = "",
    val message: String = "",
    val ctaLabel: String = "",
    val imagePath: String = "",
) {
    fun toAppModel(): CoachMarkFr = CoachMarkFr(
        title = title,
        message = message,
        ctaLabel = ctaLabel,
        imagePath = imagePath,
    )
}
