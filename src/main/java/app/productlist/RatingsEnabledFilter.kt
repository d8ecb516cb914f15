/*
 * Allows ratings when the first flag is true, the second is false, and the brand string isn't the
 * one excluded value; (true, false, "X") gives true.
 */
package app.productlist

internal data object RatingsEnabledFilter : Function1<Triple<Boolean, Boolean, String>, Boolean> {
    override fun invoke(triple: Triple<Boolean, Boolean, String>): Boolean {
        val (enableRatingsAndReviews, family, brands) = triple
        return enableRatingsAndReviews && !family && brands != "CHANEL"
    }
}
