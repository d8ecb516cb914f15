package app.productlist

object OnEventConsumer : (Pair<*, *>) -> Unit {
    /**
     * Accepts a pair of any types and discards it with no effect.
     */
    override fun invoke(event: Pair<*, *>) {
        /* The event is intentionally ignored */
    }
}
