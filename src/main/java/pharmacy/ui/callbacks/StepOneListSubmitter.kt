/*
 * Hands a list of refill step-one rows to the fragment's adapter after calling configUi on the
 * fragment with false.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class StepOneListSubmitter(private val fragment: RequestRefillStepOneFragment) :
    Function1<List<RequestRefillSteps>?, Unit> {
    override fun invoke(allergies: List<RequestRefillSteps>?) {
        // configUi runs before submitList, so the UI is configured before the new rows arrive.
        RequestRefillStepOneFragment.configUi(fragment, false)
        fragment.adapter.submitList(allergies)
    }
}
