/*
 * Decides whether a user may pay at the view model's current pharmacy store.
 */
package app.pharmacy.refill

import app.di5.Option
import account.menu.DrxUser

class PatientEnrollmentCheck(
    private val enrollmentRepository: RefillViewModel)
    : (Option<DrxUser>) -> Boolean {
    override fun invoke(patient: Option<DrxUser>): Boolean {
        // An empty option short-circuits to false.
        val drxUser = patient.getOrNull() ?: return false
        // Only the first store whose id matches the current store is checked; no match gives
        // false.
        val store = drxUser.stores.firstOrNull {
            it.storeId == enrollmentRepository.pharmacyStore.id
        }
        // Both the store's payment eligibility and the user's payment flag must be true.
        return store?.isEligiblePayment == true && drxUser.isPaymentEnabled
    }
}
