/*
 * Carries one coach mark as received from the network, with every field optional, and maps it to
 * CoachMark, converting content only when it is present.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.CoachMark
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachMarkDataResponse(
    val coachMarksHideDate: Long?,
    val screenName: ScreenName?,
    val coachMarkId: Int?,
    val content: CoachMarkContentResponse?,
) {
    fun toAppModel(): CoachMark =
        CoachMark(
            coachMarksHideDate,
            screenName,
            coachMarkId,
            content?.toAppModel(),
        )
}
