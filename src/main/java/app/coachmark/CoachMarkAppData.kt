/*
 * Holds one coach mark's id, texts, call-to-action label and drawable resource.
 */
package app.coachmark

import androidx.annotation.DrawableRes

data class CoachMarkAppData(
    val coachMarkId: Int,
    val title: String,
    val message: String,
    val ctaLabel: String,
    @DrawableRes val image: Int
)
