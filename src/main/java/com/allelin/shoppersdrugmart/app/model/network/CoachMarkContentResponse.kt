/*
 * Holds the English and French coach-mark texts from the network and maps both into the app's
 * CoachMarkContent.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.CoachMarkContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachMarkContentResponse(
    val en: CoachMarkEnResponse,
    val fr: CoachMarkFrResponse,
) {
    fun toAppModel(): CoachMarkContent =
        CoachMarkContent(
            en.toAppModel(),
            fr.toAppModel(),
        )
}
