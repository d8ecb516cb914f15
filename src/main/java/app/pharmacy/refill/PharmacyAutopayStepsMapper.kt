/*
 * Turns the caregiver flag into a single-item list holding a three-stage progress component whose
 * stages are string resource ids.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeStageProgress

/** Builds the autopay step titles; the last step depends on whether caregiver mode is enabled. */
object PharmacyAutopayStepsMapper : (Boolean) -> List<ComponentItem> {
    override fun invoke(careGiverEnabled: Boolean): List<ComponentItem> {
        // The list always has exactly one item; a false flag gives billing, payment, stores, and a
        // true flag gives billing, payment, accounts.
        return listOf(
            PharmacyAutoPayStepThreeStageProgress(
                stagesRes = listOf(
                    *arrayOf<Int>(
                        R.string.pharmacy_autopay_step_billing,
                        R.string.pharmacy_autopay_step_payment,
                        if (careGiverEnabled) R.string.pharmacy_autopay_step_accounts
                        else R.string.pharmacy_autopay_step_stores,
                    )
                )
            )
        )
    }
}
