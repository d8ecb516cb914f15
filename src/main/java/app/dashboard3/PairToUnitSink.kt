/*
 * Swallows a pair of any values, and calling it changes no state.
 */
package app.dashboard3

object PairToUnitSink : (Pair<Any, Any>) -> Unit {
    override fun invoke(pair: Pair<Any, Any>) { }
}
