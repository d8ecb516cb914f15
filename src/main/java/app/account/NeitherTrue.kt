/*
 * Returns true only when both booleans in the pair are false.
 */
package app.account

object NeitherTrue : Function1<Pair<Boolean, Boolean>, Boolean> {
    override fun invoke(booleanPair: Pair<Boolean, Boolean>): Boolean {
        val first = booleanPair.first
        val second = booleanPair.second
        return !first && !second
    }
}
