/*
 * Holds the coach-mark list from the config JSON and converts it for the app.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigCoachMark

import com.squareup.moshi.JsonClass

/**
 * Config response holding the list of coach marks.
 */
@JsonClass(generateAdapter = true)
data class ConfigCoachMarkDataResponse(
    val coachMarks: List<CoachMarkDataResponse> = listOf()
) {
    /**
     * Converts each element in order, so an empty list gives a ConfigCoachMark wrapping an empty
     * list.
     */
    fun toAppModel(): ConfigCoachMark {
        return ConfigCoachMark(
            coachMarks.map { it.toAppModel() }
        )
    }
}
