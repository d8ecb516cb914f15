/*
 * True when the pair's second string is empty; the first is ignored.
 */
package app.pharmacy.refill

object EmptyStringCheck : (kotlin.Pair<Any?, String>) -> Boolean {
    override fun invoke(pair: kotlin.Pair<Any?, String>): Boolean {
        val (first, last) = pair
        return last.isEmpty()
    }

}
