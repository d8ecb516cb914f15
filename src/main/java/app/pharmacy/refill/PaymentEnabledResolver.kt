/*
 * Resolves the payment-enabled flag from the cared person, else from the user's patient whose id
 * equals inputData.patientId.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import account.menu.DrxUser
import app.di5.Option

class PaymentEnabledResolver(
    private val inputData: StoreDetailsInputData
) : (kotlin.Pair<Option<CaredPerson>, `DrxUser`>) -> kotlin.Boolean {
    override fun invoke(pair: kotlin.Pair<Option<CaredPerson>, `DrxUser`>): kotlin.Boolean {
        val (caredPerson, user) = pair
        // A null cared-person flag also falls through to the patient; first throws if no patient
        // id matches.
        return caredPerson.getOrNull()?.paymentEnabled ?: user.patients.first {
            it.id == inputData.patientId
        }.paymentEnabled ?: false
    }

}
