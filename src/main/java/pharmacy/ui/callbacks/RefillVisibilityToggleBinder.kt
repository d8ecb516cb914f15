/*
 * Passes the Boolean it receives to setVisibleOrGone on refillVisibilityToggle in the step-two
 * refill fragment's binding.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment

class RefillVisibilityToggleBinder(val fragment: RequestRefillStepTwoFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        fragment.binding.refillVisibilityToggle.setVisibleOrGone(flag)
    }
}
