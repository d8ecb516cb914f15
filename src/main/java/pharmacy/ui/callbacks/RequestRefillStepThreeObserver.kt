package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment

/**
 * Stores the latest value of the Autopay switch.
 */
class RequestRefillStepThreeObserver(
    private val fragment: RequestRefillStepThreeFragment
) : (Boolean) -> Unit {
    /**
     * Writes straight to the fragment's state, so the last call wins.
     */
    override fun invoke(isChecked: Boolean) {
        fragment.autoPayState.isAutoPayOn = isChecked
    }
}
