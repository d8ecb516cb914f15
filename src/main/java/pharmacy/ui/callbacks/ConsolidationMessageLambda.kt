/*
 * When invoked with a chosen title, sends it as the form's selected value event and then shows the
 * same text in the value text view.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import kotlin.jvm.internal.Lambda

class ConsolidationMessageLambda(val consolidationFragment: PharmacyVerificationStepOneConsolidationFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(title: String) {
            consolidationFragment.viewModel.form().selectedValue.sendEvent(title)
            consolidationFragment.binding.valueText.text = title
    }
}
