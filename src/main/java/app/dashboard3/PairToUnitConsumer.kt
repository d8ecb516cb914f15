/*
 * Accepts a value-and-flag pair and ignores it, so invoking it has no effect.
 */
package app.dashboard3

object PairToUnitConsumer : (Pair<Any, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Any, Boolean>) { }
}
