/*
 * Returns a predicate that is true only for a zero-length string, so whitespace counts as not
 * empty.
 */
package app.pharmacy.refill

fun IsEmptyStringPredicate(): Function1<String, Boolean> = { it.isEmpty() }
