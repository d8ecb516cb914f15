/*
 * Forwards a tapped review id to the adapter's current clickListener, if one is set.
 */
package app.ui.menu

class ReviewClickLambda(private val adapter: ReviewImageAdapter) : (String) -> Unit {
    override fun invoke(reviewId: String) {
        adapter.clickListener?.invoke(reviewId)
    }
}
