/*
 * Pairs the given string list, unchanged, with true.
 */
package app.bag.mapping

internal object PairWithTrueMapper : (List<String>) -> Pair<List<String>, Boolean> {
    override fun invoke(p1: List<String>): Pair<List<String>, Boolean> = Pair(p1, true)
}
