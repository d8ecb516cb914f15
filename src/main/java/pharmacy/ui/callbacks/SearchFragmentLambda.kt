package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.PharmacyVerificationStepTwoSearchBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class SearchFragmentLambda(private val fragment: PharmacyVerificationStepTwoSearchFragment) : Function1<Unit, PharmacyVerificationStepTwoSearchBinding> {
    /**
     * Ignores its Unit input and returns the fragment's binding as it is at call time.
     */
    override fun invoke(p1: Unit): PharmacyVerificationStepTwoSearchBinding = fragment.binding
}
