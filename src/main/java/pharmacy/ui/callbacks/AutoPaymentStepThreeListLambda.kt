package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment

/** Hands the observed list to the auto payment adapter. */
internal class AutoPaymentStepThreeListLambda(private val fragment: PharmacyAutoPaymentStepThreeFragment) : (List<List<AutoPayPaymentList>>) -> Unit {
    override operator fun invoke(list: List<List<AutoPayPaymentList>>) {
        // Each element handed to the adapter is itself a list of payments.
        fragment.adapter.submitList(list)
    }
}
