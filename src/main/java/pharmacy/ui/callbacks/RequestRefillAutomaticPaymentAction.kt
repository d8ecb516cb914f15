/*
 * Shows or hides the automatic payment setup group on the confirmation screen from each emitted
 * boolean.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment
import kotlin.jvm.internal.Lambda

// Shows or hides the automatic payment setup group
internal class RequestRefillAutomaticPaymentAction(val fragment: RequestRefillConfirmationFragment) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
  override fun invoke(it: Boolean?): Unit {
    // A null emission throws here without changing visibility.
    val isVisible = it as Boolean
    with(fragment.binding) {
      setupAutomaticPaymentGroup.setVisibleOrGone(isVisible)
    }
  }
}
