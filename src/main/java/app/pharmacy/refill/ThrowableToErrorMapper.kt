/*
 * Casts the throwable to PharmacyFailure.ApiFailure, giving null for any other type, and wraps the
 * result with toOptional.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import pharmacy.model.PharmacyFailure

object ThrowableToErrorMapper : Function1<Throwable, Any> {

    override operator fun invoke(t: Throwable): Any =
        (t as? PharmacyFailure.ApiFailure).toOptional()
}
