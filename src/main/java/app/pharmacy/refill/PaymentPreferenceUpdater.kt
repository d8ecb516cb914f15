/*
 * Saves a payment preference flag for either a selected family member or the patient. When the
 * option holds a cared person, the flag is patched at /paymentPreference on that member's
 * careMemberId through the patch repository. Otherwise it is set for inputData's patientId through
 * the payment preference repository. The pair holds the flag first and the option second.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import address.PatchRepository
import address.PaymentPreferenceRepository
import app.di5.Option

class PaymentPreferenceUpdater(
    viewModel: StoreDetailsViewModel,
    private val familyRepository: PatchRepository,
    private val patientRepository: PaymentPreferenceRepository,
    private val inputData: StoreDetailsInputData,
) : ((Pair<Boolean, Option<CaredPerson>>) -> Any) {
    override fun invoke(tuple: Pair<Boolean, Option<CaredPerson>>): Any {
        return tuple.second.getOrNull()?.let {
            familyRepository.patchBoolean(
                memberId = it.careMemberId,
                patchName = "/paymentPreference",
                boolean = tuple.first
            )
        } ?: run {
            patientRepository.setPaymentPreference(inputData.patientId, tuple.first)
        }
    }
}
