/*
 * Returns the pair's second element as a Boolean and throws if it is null or not a Boolean.
 */
package app.bag.mapping

object CdpEligibleFunction: Function1<Pair<*, *>, Boolean> {
    override fun invoke(pair: Pair<*, *>): Boolean =
            pair.second as Boolean
}
