/*
 * Returns a predicate that is true when a pair's second value is an InvalidMessage.
 */
package app.pharmacy.refill

import app.account.validation.InvalidMessage

fun HasRefillDetailPredicate() = { detail: Pair<*, *> -> detail.second is InvalidMessage }
