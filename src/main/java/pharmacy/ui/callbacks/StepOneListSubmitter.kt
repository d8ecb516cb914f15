package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment

class StepOneListSubmitter(private val fragment: RequestRefillStepOneFragment) :
    Function1<List<RxAllergy>?, Unit> {
    override fun invoke(allergies: List<RxAllergy>?) {
        // Sets the profile state to false before submitting; a null list is passed as is.
        fragment.applyProfileState(false)
        fragment.adapter.submitList(allergies)
    }
}
