/*
 * Casts any throwable to an account prescription failure, giving None when the throwable is of
 * some other type.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PrescriptionFailure

object AccountErrorCaster :
        (Throwable) -> Option<PrescriptionFailure.Account> {
    override fun invoke(error: Throwable): Option<PrescriptionFailure.Account> =
            (error as? PrescriptionFailure.Account).toOptional()
}
