package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment

/**
 * Callback that enables the next button.
 */
internal class RequestRefillEnableAction(
    private val  fragment: RequestRefillStepOneFragment,
) : ((Unit) -> Unit) {
    /**
     * Any emission enables the button; nothing here disables it again.
     */
    override fun invoke(value: Unit) {
        // Enable the next Button
        fragment.binding.nextStepBtn.isEnabled = true
    }
}
