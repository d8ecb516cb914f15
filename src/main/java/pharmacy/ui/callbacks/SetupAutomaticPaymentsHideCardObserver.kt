/*
 * Observer that hides the credit card container on the setup automatic payments screen.
 */
package pharmacy.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import kotlin.jvm.internal.Lambda

internal class SetupAutomaticPaymentsHideCardObserver(
    private val fragment: SetupAutomaticPaymentsFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // The Boolean is ignored, so every emission sets the container to GONE, and nothing here
        // makes it visible again.
        fragment.binding.setupAutomaticPaymentsCreditCard.creditCardContainer.visibility = View.GONE
    }
}
