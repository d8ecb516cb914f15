package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment

class StepTwoListSubmitter(private val fragment: RequestRefillStepTwoFragment) :
    (List<PrescriptionItem>?) -> Unit {
    /**
     * A null list reaches submitList unchanged, and no other state is touched.
     */
    override fun invoke(prescriptions: List<PrescriptionItem>?) {
        fragment.adapter.submitList(prescriptions)
    }
}
