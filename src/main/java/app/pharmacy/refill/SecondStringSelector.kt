/*
 * Returns a selector that gives a pair's second value, typed as String.
 */
package app.pharmacy.refill

fun SecondStringSelector() = { pair: Pair<*, String> -> pair.second }
