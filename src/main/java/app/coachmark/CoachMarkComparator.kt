package app.coachmark

import app.model.CoachMark

/**
 * Orders coach marks by id, so marks open in the order the configuration numbers them; a mark
 * without an id comes first.
 */
class CoachMarkComparator : Comparator<CoachMark> {
    override fun compare(a: CoachMark, b: CoachMark): Int = compareValues(a.coachMarkId, b.coachMarkId)
}
