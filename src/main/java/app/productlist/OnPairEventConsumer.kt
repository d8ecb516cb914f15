package app.productlist

/**
 * Accepts a pair of any types and discards it with no effect.
 */
object OnPairEventConsumer : (Pair<*, *>) -> Unit {
    override fun invoke(event: Pair<*, *>) {
        /* The event is intentionally ignored */
    }
}
