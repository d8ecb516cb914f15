package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment

/** Pops the back stack to the pharmacy screen, keeping it. */
internal class RequestSuccessfulNavigationLambda(private val fragment: RequestSuccessfulFragment) : (DRxAccountType?) -> Unit {
    override operator fun invoke(accountType: DRxAccountType?) {
        // The account type is ignored; false keeps the pharmacy destination itself on the stack.
        fragment.popBackStackTo(R.id.pharmacyFragment, false)
    }
}
