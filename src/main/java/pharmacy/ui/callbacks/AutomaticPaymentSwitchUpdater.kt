/*
 * Shows the fragment's automatic payment switch when given true and hides it with setVisibleOrGone
 * when given false.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class AutomaticPaymentSwitchUpdater(val receiver: MyPrescriptionsStoreDetailsFragment) : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
  override fun invoke(isAutomaticPayment: kotlin.Boolean) {
    receiver.binding.automaticPaymentSwitch.setVisibleOrGone(isAutomaticPayment)
  }
}
