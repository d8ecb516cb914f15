package app.productlist

import tuple.ValueTriple

internal data object RatingsEnabledFilter : Function1<ValueTriple<Boolean, Boolean, String>, Boolean> {
    /**
     * Requires ratings enabled and family false; one exact brands value is also excluded.
     */
    override fun invoke(triple: ValueTriple<Boolean, Boolean, String>): Boolean {
        val (enableRatingsAndReviews, family, brands) = triple
        return enableRatingsAndReviews && !family && brands != "CHANEL"
    }
}
