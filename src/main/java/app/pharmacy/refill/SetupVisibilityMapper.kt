package app.pharmacy.refill

/**
 * Whether the set-up page shows its card: (PC Optimum section dropped, signed in to points,
 * automatic payments on) gives true when payments are on and the section is dropped or the
 * member is signed in to points.
 */
internal object SetupVisibilityMapper : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(state: Triple<Boolean, Boolean, Boolean>): Boolean =
        state.third && (state.first || state.second)
}
