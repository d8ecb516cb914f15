/*
 * Pushes each received Int and String pair into the rating view model's filter-state relay.
 */
package app.productlist

internal class ForwardToEventRelay(
    private val eventRelay: RatingAndReviewsViewModel,
) : Function1<Pair<Int, String>, Unit> {
    override fun invoke(it: Pair<Int, String>) {
        eventRelay.filterState.relay.accept(it)
    }
}
