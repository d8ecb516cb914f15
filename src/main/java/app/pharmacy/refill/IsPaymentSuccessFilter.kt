/*
 * Pair predicate that is true when the second element is Option.Some. The first element is
 * ignored.
 */
package app.pharmacy.refill

import app.di5.Option

private val IsPaymentSuccessFilter = { pair:
    Pair<Any?, Option<*>> -> pair.second is Option.Some<*> }
