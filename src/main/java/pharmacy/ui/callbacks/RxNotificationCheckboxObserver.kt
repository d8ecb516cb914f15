/*
 * Observer that sets the SMS checkbox background to the selected or unselected drawable, depending
 * on the emitted Boolean.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment
import kotlin.jvm.internal.Lambda

internal class RxNotificationCheckboxObserver(
    private val fragment: RxNotificationFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        // Both the view and the context are nullable: a missing checkbox skips the update, and a
        // missing context sets a null background.
        fragment.binding.rxnotificationSdmCheckboxSms?.background =
            if (isSelected)
                fragment.context?.getDrawable(R.drawable.checkbox_selected)
            else
                fragment.context?.getDrawable(R.drawable.checkbox_unselected)
    }
}
