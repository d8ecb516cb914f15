/*
 * Shows the activation group with the received text when that text is non-empty. Otherwise it
 * hides the group and leaves the previous activation text unchanged.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class ActivationGroupCallback(
    private val fragment: CheckoutStepThreeFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isEmpty()) {
            fragment.binding.activationGroup.setVisibleOrGone(false)
        } else {
            fragment.binding.activationGroup.setVisibleOrGone(true)
            fragment.binding.activationText.text = text
        }
    }
}
