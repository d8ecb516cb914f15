package app.pharmacy.refill

/**
 * Whether the set-up page drops its PC Optimum section: (no store in a province that earns points,
 * automatic payments on) gives true when no store earns points or automatic payments are off.
 */
internal object PcoEligibilityMapper : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean = pair.first || !pair.second
}
