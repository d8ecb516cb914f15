/*
 * Observer that shows each emitted total string in the summary text view, replacing any earlier
 * value.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeTotalObserver(
        private val fragment: CheckoutStepThreeFragment
) : (String) -> Unit {
    override fun invoke(total: String) {
        fragment.binding.summaryText.text = total
    }
}
