/*
 * Returns a Pair's second element as a List; any other value, including null, throws.
 */
package app.productlist

object PairSecondListFunction : (Pair<*, *>) -> List<*> {
    override fun invoke(pair: Pair<*, *>): List<*> {
       return pair.second as List<*>
    }
}
