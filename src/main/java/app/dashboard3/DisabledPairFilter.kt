/*
 * Returns true only when the pair's Boolean second element is false; the first element is ignored.
 */
package app.dashboard3

class DisabledPairFilter : Function1<Pair<Any?, Boolean>, Boolean> {
    override fun invoke(pair: Pair<Any?, Boolean>): Boolean {
        return !pair.second
    }
    companion object {
        val INSTANCE = DisabledPairFilter()
    }
}
