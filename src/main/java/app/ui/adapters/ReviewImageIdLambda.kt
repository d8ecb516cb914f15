package app.ui.adapters

/**
 * Forwards the received pair to the owner's sort relay.
 */
class ReviewImageIdLambda(private val owner: ReviewsAdapter) : Function1<Pair<Int, String>, kotlin.Unit> {

    /**
     * The pair goes to sortRelay unchanged, whatever its parameter name suggests.
     */
    override fun invoke(reviewImageId: Pair<Int, String>) {
        owner.sortRelay.relay.accept(reviewImageId)
    }

}
