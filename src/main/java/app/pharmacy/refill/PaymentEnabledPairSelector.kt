package app.pharmacy.refill

object PaymentEnabledPairSelector : (Pair<*, Boolean>) -> Boolean {
    /**
     * Keeps only the Boolean. The first element is ignored, whatever its type.
     */
    override fun invoke(pair: Pair<*, Boolean>) = pair.second
}
