package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment
import pharmacy.autopay.ComponentItem

/** Hands the observed list to the auto payment adapter. */
internal class AutoPaymentStepThreeListLambda(private val fragment: PharmacyAutoPaymentStepThreeFragment) : (List<ComponentItem>) -> Unit {
    override operator fun invoke(list: List<ComponentItem>) {
        fragment.adapter.submitList(list)
    }
}
