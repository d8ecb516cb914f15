/*
 * Returns a pair's second element cast to Boolean; any other type fails the cast.
 */
package app.account

object PaymentEnabledSelector : Function1<Pair<*, *>, Boolean> {
    override fun invoke(it: Pair<*, *>): Boolean {
        return it.second as Boolean
    }
}
