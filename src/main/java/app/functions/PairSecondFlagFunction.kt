package app.functions

/**
 * Casts the pair's second element to Boolean; a non-Boolean value makes the cast throw.
 */
object PairSecondFlagFunction : Function1<Pair<*, *>, Boolean> {
    override fun invoke(pair: Pair<*, *>): Boolean {
        return pair.second as Boolean
    }
}
