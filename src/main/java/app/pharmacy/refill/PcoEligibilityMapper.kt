package app.pharmacy.refill

/**
 * Whether the set-up page leaves out its PC Optimum offer: first is true when none of the
 * account's stores is in a province where prescriptions earn points, second whether automatic
 * payments are on.
 */
object PcoEligibilityMapper : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<Boolean, Boolean>): Boolean = p1.first || !p1.second
}
