package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class FallbackStepRetry(
  public val fragment: PharmacyVerificationStepTwoFallbackFragment,
) : Function0<Unit> {
  public override fun invoke() {
    // Always passes the fixed value 1 to retry.
    fragment.retry(1)
  }
}
