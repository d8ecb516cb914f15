/*
 * Predicate that is true only for ServiceFailure.Unavailable throwables and false for any other.
 */
package app.pharmacy.refill

import pharmacy.model.ServiceFailure

object ErrorTypeAFilter : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean = p1 is ServiceFailure.Unavailable
}
