package app.ui.adapters

/**
 * Forwards the received index to the owner's filter relay.
 */
class PageSelectedLambda(private val owner: ReviewsAdapter) : Function1<Int, kotlin.Unit> {

    /**
     * The index is forwarded unchanged, and no bounds check happens here.
     */
    override fun invoke(p1: Int) {
        owner.filterRelay.relay.accept(p1)
    }

}
