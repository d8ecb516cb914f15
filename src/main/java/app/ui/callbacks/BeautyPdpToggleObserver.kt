/*
 * Copies each received Boolean into the toggle value held in the view model's state.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpToggleObserver(
  private val fragment: BeautyPdpFragment,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
    fragment.getViewModel().getState().getToggle().value = it
  }
}
