/*
 * A prescription passes when its status message is non-blank, or when the flag is true and its
 * refill state allows a refill.
 */
package app.pharmacy.refill

import drx.canRefill
import kotlin.jvm.internal.Lambda
import pharmacy.model.DRxPrescription

object IsDrxEnabledCheck : Lambda<Boolean>(1), (Pair<DRxPrescription, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<DRxPrescription, Boolean>): Boolean {
        val (prescription, drxEnabled) = pair
        // For example, a blank message with the flag set to false gives false whatever the refill
        // state. Any non-blank message gives true.
        return !prescription.status.message.isNullOrBlank() || (drxEnabled && prescription.status.refillState.canRefill())
    }
}
