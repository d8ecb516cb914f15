/*
 * Returns the pair's second value and ignores the first, which may be null.
 */
package app.account

object PaymentEnabledSelector2 : Function1<Pair<Any?, Boolean>, Boolean> {
    override fun invoke(p1: Pair<Any?, Boolean>) = p1.second
}
