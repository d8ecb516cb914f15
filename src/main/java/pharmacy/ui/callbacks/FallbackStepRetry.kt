/*
 * Wraps the fallback fragment's callPharmacy as a no-argument callback that runs on each invoke.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class FallbackStepRetry(
  public val fragment: PharmacyVerificationStepTwoFallbackFragment,
) : Function0<Unit> {
  public override fun invoke() {
    // Dials the pharmacy.
    fragment.callPharmacy()
  }
}
