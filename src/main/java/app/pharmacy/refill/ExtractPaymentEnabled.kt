/*
 * Returns the Boolean second element of a pair and ignores the first.
 */
package app.pharmacy.refill

object ExtractPaymentEnabled : (Pair<*, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<*, Boolean>) = p1.second
}
