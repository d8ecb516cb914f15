/*
 * No-op handler that takes a PharmacyFailure.ApiException and discards it.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

internal object IgnoreOptionLambda : (PharmacyFailure.ApiException) -> Unit {
    override fun invoke(p1: PharmacyFailure.ApiException) = Unit
}
