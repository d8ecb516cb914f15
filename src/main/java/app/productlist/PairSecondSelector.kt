/*
 * Returns the pair's second element cast to String; a second element of any other type fails the
 * cast.
 */
package app.productlist

object PairSecondSelector : (Pair<*, *>) -> String {
    override fun invoke(pair: Pair<*, *>): String = pair.second as String
}
