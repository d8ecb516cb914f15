/*
 * Combines the CDP and reviews flags into one Pair, CDP first.
 */
package app.productlist

object CdpAndReviewsPairer : (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override fun invoke(cdp: Boolean, reviews: Boolean) = Pair(cdp,reviews)
}
