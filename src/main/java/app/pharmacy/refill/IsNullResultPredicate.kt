/*
 * Returns true when k_2.C0 gives null for the given string.
 */
package app.pharmacy.refill

import message.k_2

object IsNullResultPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return k_2.C0(value) == null
    }
}
