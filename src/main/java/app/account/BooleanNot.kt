/*
 * Returns the negation of the pair's second value and ignores its first.
 */
package app.account

object BooleanNot : Function1<Pair<*, Boolean>, Boolean> {
    override fun invoke(pair: Pair<*, Boolean>): Boolean {
        return !pair.second
    }
}
