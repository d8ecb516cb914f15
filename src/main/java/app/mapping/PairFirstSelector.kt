/*
 * Returns a Pair's first element; non-Pair input fails the cast.
 */
package app.mapping

object PairFirstSelector : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val pair = p as Pair<*, *>
        return pair.first
    }
}
