package app.productlist

private object IsFixedDigitalGiftCardInPair : (Pair<*, *>) -> Boolean {
    /**
     * The pair's second element must be a non-null Boolean, or the cast throws.
     */
    override operator fun invoke(pair: Pair<*, *>): Boolean = pair.second as Boolean
}
