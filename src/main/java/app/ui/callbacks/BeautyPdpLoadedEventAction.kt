/*
 * When invoked, sends a CloseOtcModalAction through the fragment's analytics dispatcher and does
 * nothing else.
 */
package app.ui.callbacks

import app.actions.CloseOtcModalAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpLoadedEventAction(
  private val fragment: BeautyPdpFragment,
) : () -> Unit {
  override fun invoke(): Unit {
    fragment.analytics.dispatchAction(CloseOtcModalAction())
  }
}
