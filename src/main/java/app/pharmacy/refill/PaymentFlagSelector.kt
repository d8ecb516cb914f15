/*
 * Returns the pair's second element cast to Boolean and ignores the first element.
 */
package app.pharmacy.refill

private object PaymentFlagSelector : Function1<Pair<*, *>, Boolean> {
    override fun invoke(p1: Pair<*, *>): Boolean = p1.second as Boolean
}
