/*
 * Passes the error to toOptional only when it is an ApiException; otherwise passes null.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import pharmacy.model.PharmacyFailure

object ToOptionalError : (Throwable) -> Any?  {
    override fun invoke(error: Throwable): Any? {
        return NullableHelpers.toOptional(error as? PharmacyFailure.ApiException)
    }
}
