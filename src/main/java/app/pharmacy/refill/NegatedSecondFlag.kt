/*
 * Returns the negation of a pair's Boolean second element and ignores the first.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

object NegatedSecondFlag : Lambda<Boolean>(1), (Pair<Any?, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Any?, Boolean>): Boolean {
        return !it.second
    }
}
