/*
 * Submits a nullable list of refill step-two rows to the fragment's adapter. Unlike the step-one
 * submitter, it changes no other UI.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class StepTwoListSubmitter(private val fragment: RequestRefillStepTwoFragment) :
    (List<RequestRefillSteps>?) -> Unit {
    override fun invoke(prescriptions: List<RequestRefillSteps>?) {
        fragment.adapter.submitList(prescriptions)
    }
}
