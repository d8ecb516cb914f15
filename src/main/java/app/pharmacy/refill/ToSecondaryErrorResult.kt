/*
 * Casts the Throwable to PrescriptionFailure.SecondaryError, or null for any other type, and wraps
 * the result with toOptional.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PrescriptionFailure

object ToSecondaryErrorResult : Function1<Throwable, Option<*>> {
    override fun invoke(p1: Throwable) =
        (p1 as? PrescriptionFailure.SecondaryError).toOptional()
}
