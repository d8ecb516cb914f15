package app.ui.adapters

/**
 * Forwards the received pair to the owner's rating filter relay.
 */
class FacetClickLambda(private val owner: ReviewsAdapter) : Function1<Pair<Int, String>, kotlin.Unit> {

    /**
     * The pair is forwarded unchanged, with no filtering or mapping.
     */
    override fun invoke(it: Pair<Int, String>) {
        owner.ratingFilterRelay.relay.accept(it)
    }

}
