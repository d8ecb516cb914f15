package pharmacy.ui.callbacks

import androidx.appcompat.app.j0_2
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class ConsolidationStateBinder(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        // Every show value, true or false, is forwarded together with binding.includeMessage.
        j0_2.q(show, "it", fragment.binding.includeMessage)
    }
}
