package pharmacy.ui.callbacks

import androidx.appcompat.app.j0_2
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment

/**
 * Binds each emitted flag to the step-two refill visibility toggle.
 */
class RefillVisibilityToggleBinder(val fragment: RequestRefillStepTwoFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        j0_2.q(flag, "it", fragment.binding.refillVisibilityToggle)
    }
}
