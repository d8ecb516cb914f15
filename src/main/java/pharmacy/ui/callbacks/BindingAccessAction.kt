package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class BindingAccessAction(private val searchFragment: PharmacyVerificationStepTwoSearchFragment) :
    Function1<Unit, Any> {
    /**
     * Returns the fragment's binding, typed as Any. The Unit input is ignored.
     */
    override fun invoke(it: Unit) = searchFragment.binding
}
