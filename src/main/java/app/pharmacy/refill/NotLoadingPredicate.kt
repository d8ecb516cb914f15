package app.pharmacy.refill

import app.di5.Option

/**
 * Passes statuses that are not loading
 */
object NotLoadingPredicate : (Option<List<Prescription>>) -> Boolean {
    /**
     * Drops Option.None, the loading status; only present lists pass.
     */
    override fun invoke(input: Option<List<Prescription>>): Boolean =
            input != Option.None
}
