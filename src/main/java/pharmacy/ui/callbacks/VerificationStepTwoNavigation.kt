package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

/**
 * Navigates from the step two search to step three with the found customer and lookup info.
 */
class VerificationStepTwoNavigation(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : (Pair<Any?, Any?>) -> Unit {
    /**
     * Expects first to be a VerifyCustomer and second a PrescriptionLookupInfo; a null or other
     * type in either slot throws before any navigation is posted.
     */
    override fun invoke(results: Pair<Any?, Any?>) {
        val verifyCustomer = results.first as VerifyCustomer
        val lookupInfo = results.second as PrescriptionLookupInfo
        fragment.postAction(ActionPharmacySearchToVerificationStepThree(verifyCustomer, lookupInfo))
    }
}
