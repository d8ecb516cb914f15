/*
 * Runs once fallback verification produces a customer and prescription lookup info. It navigates
 * from step two to step three of pharmacy verification, passing the pair's first and second values
 * as separate arguments.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class PharmacyFallbackVerified(private val fragment: PharmacyVerificationStepTwoFallbackFragment) : Function1<Pair<VerifyCustomer, PrescriptionLookupInfo>, Unit> {
    override fun invoke(result: Pair<VerifyCustomer, PrescriptionLookupInfo>) {
        fragment.navigate(
            ToPharmacyVerificationStepThreeFragment(result.first, result.second)
        )
    }
}
