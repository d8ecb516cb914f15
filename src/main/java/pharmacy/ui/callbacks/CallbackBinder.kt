package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentVerificationFallbackBinding

/**
 * Step two's fallback: the continue button is enabled while the prescription and store numbers
 * can be looked up.
 */
class CallbackBinder(private val binding: FragmentVerificationFallbackBinding) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        binding.verificationStepTwoContinueButton.isEnabled = enabled
    }
}
