package pharmacy.ui.callbacks

import app.ui.adapters.AutocompleteEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class VerificationStepTwoBindingProvider(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : (AutocompleteEvent) -> Any? {
    /**
     * Ignores the event and returns the fragment's current binding.
     */
    override fun invoke(event: AutocompleteEvent) = fragment.binding
}
