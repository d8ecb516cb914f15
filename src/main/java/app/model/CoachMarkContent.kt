/*
 * Holds a coach mark's English and French text, read from the keys en and fr.
 */
package app.model

data class CoachMarkContent(
    val en: CoachMarkEn?,
    val fr: CoachMarkFr?
)
