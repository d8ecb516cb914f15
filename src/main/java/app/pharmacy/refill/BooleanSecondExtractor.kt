package app.pharmacy.refill

/**
 * Extracts the second element of a Pair<*, Boolean>.
 */
object BooleanSecondExtractor : Function1<Pair<*, Boolean>, Boolean> {
    /**
     * Same as PaymentEnabledExtractor; the first element is never read.
     */
    override fun invoke(pair: Pair<*, Boolean>): Boolean = pair.second
}
