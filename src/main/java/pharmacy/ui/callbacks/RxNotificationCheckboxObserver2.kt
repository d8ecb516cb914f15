package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment

/**
 * Sets the checkbox background of [RxNotificationFragment] for the given selected state.
 *
 * @param fragment The underlying fragment for this function.
 */
class RxNotificationCheckboxObserver(
    private val fragment: RxNotificationFragment
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        // Nothing happens when the checkbox view is absent. A detached fragment sets the
        // background to null.
        fragment.binding.checkbox?.background = fragment.context?.getDrawable(
            if (isSelected) {
                R.drawable.checkbox_selected
            } else {
                R.drawable.checkbox_unselected
            }
        )
    }
}
