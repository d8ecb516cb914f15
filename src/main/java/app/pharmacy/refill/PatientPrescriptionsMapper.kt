/*
 * Sets an account's payment preference to the inverse of its current selection, or yields null
 * when the option holds no account.
 */
package app.pharmacy.refill

import app.di5.Option
import io.reactivex.Observable
import pharmacy.autopay.PharmacyAutoPayStepThreeAccount

internal class PatientPrescriptionsMapper(private val service: DRxAccountTypeArgs) : (Option<PharmacyAutoPayStepThreeAccount>) -> Observable? by ({
    it.getOrNull()?.run {
        service
            .paymentService
            .setPaymentPreference(id, !isSelected)
    }
})
