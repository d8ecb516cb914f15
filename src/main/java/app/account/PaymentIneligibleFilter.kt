/*
 * Decides whether payment is unavailable for the current context. With a cared person, the result
 * is true only for a patient-type person whose store data exists and marks payment ineligible;
 * missing store data gives false. With no cared person, the user qualifies when no stores are
 * payment eligible.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import pharmacy.model.CaredPersonType

object PaymentIneligibleFilter : Function1<Pair<Option<CaredPerson>, DrxUser>, Boolean> {
    override fun invoke(pair: Pair<Option<CaredPerson>, DrxUser>): Boolean {
        val (activePatientOption, drxUser) = pair
        val activePatient = activePatientOption.getOrNull()
        return if (activePatient != null) {
            val storeData = activePatient.storeData
            activePatient.caredPersonType == CaredPersonType.PATIENT &&
                storeData != null && !storeData.isEligiblePayment
        } else {
            drxUser.multiStorePaymentEligibleCount == 0
        }
    }
}
