/*
 * Holds the English coach-mark text fields, each defaulting to an empty string, and copies them
 * into CoachMarkEn.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.CoachMarkEn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachMarkEnResponse(
    val title: String = "",
    val message: String = "",
    val ctaLabel: String = "",
    val imagePath: String = "",
) {
    fun toAppModel(): CoachMarkEn = CoachMarkEn(title, message, ctaLabel, imagePath)
}
