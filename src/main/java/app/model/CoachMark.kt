/*
 * Holds one coach mark entry for Gson, mapped from snake_case keys; content is read from the key
 * "content", and every field is nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.allelin.shoppersdrugmart.app.model.network.ScreenName

data class CoachMark(
    @SerializedName("coach_marks_hide_date")
    val coachMarksHideDate: Long?,
    @SerializedName("screen_name")
    val screenName: ScreenName?,
    @SerializedName("coach_mark_id")
    val coachMarkId: Int?,
    val content: CoachMarkContent?,
)
