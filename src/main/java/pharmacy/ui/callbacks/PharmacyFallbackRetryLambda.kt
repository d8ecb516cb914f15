package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

internal class PharmacyFallbackRetryLambda(
  private val fragment: PharmacyVerificationStepTwoFallbackFragment
) : Function0<Unit> {
  /** The unable-to-verify dialog's call button dials the pharmacy. */
  override operator fun invoke() { fragment.callPharmacy() }
}
