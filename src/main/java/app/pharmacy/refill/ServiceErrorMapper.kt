/*
 * Wraps a throwable in an Option only when it is a PharmacyFailure.ServiceError. Any other error
 * becomes whatever toOptional gives for null.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.model.PharmacyFailure

object ServiceErrorMapper :
    Function1<Throwable, Option<PharmacyFailure.ServiceError>> {

    override fun invoke(error: Throwable): Option<PharmacyFailure.ServiceError> {
        return (error as? PharmacyFailure.ServiceError).toOptional()
    }
}
