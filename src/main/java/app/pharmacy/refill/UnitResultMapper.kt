/*
 * Discards a generic pharmacy failure by mapping it to Unit.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

object UnitResultMapper : (PharmacyFailure.Generic) -> Unit {
    override fun invoke(it: PharmacyFailure.Generic) = Unit
}
