/*
 * Maps any completed prescription failure to Unit, discarding all of its contents.
 */
package app.pharmacy.refill

import pharmacy.model.PrescriptionFailure

internal object ConstantUnitMapperAlt : (PrescriptionFailure.Completed) -> Unit {
    override fun invoke(it: PrescriptionFailure.Completed) = Unit
}
