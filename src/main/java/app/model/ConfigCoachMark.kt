/*
 * Wraps the coach mark list, which is read from the coach_marks key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigCoachMark (
    @SerializedName("coach_marks")
    val coachMarks:List<CoachMark>,
)
