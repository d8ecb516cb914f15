/*
 * Takes any pair, does nothing with it, and returns Unit.
 */
package app.dashboard3

object PairToUnitNoop : (Pair<Any, Any>) -> Unit {
    override fun invoke(pair: Pair<Any, Any>) { }
}
