package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

internal class PharmacyFallbackRetryLambda(
  private val fragment: PharmacyVerificationStepTwoFallbackFragment
) : Function0<Unit> {
  /**
   * Retrying passes the fixed argument 1 to the fragment's verification error handler.
   */
  override operator fun invoke() { fragment.handleVerificationError(1) }
}
