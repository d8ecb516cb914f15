/*
 * Ignores its Unit argument and records a SetUpAutomaticPaymentsAction with the fragment's
 * analytics. Only after that does it move the main tab to the automatic payments setup
 * destination.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import app.actions.SetUpAutomaticPaymentsAction

class MyPrescriptionsNavigator(val receiver: MyPrescriptionsFragment) : kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> {
  override fun invoke(unit: kotlin.Unit) {
    receiver.analytics.track(SetUpAutomaticPaymentsAction())
    receiver.navigateMainTab(
        R.id.setupAutomaticPaymentsFragment,
    )
  }
}
