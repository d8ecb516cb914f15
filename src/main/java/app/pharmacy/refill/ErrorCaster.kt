/*
 * Casts a throwable to a pharmacy error failure, giving None for any other type of throwable.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PharmacyFailure

object ErrorCaster : (Throwable) -> Option<PharmacyFailure.Error> {
    override fun invoke(error: Throwable): Option<PharmacyFailure.Error> =
            (error as? PharmacyFailure.Error).toOptional()
}
