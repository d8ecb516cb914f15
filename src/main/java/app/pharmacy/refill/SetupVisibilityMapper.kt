package app.pharmacy.refill

/**
 * Whether the set-up offer shows: automatic payments are on (third), and the page either leaves
 * the PC Optimum offer out (first) or the member's points account is present (second).
 */
object SetupVisibilityMapper : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(p1: Triple<Boolean, Boolean, Boolean>): Boolean = p1.third && (p1.first || p1.second)
}
