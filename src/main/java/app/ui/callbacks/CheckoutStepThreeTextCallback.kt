/*
 * Writes each received string, null included, into the info text of the third checkout step.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeTextCallback(
    private val fragment: CheckoutStepThreeFragment
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.binding.infoText.text = text
    }
}
