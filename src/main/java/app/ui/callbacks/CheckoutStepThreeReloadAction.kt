/*
 * Calls the fragment's reload each time it is invoked, and returns nothing.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeReloadAction(
  private val fragment: CheckoutStepThreeFragment,
) : () -> Unit {
  override fun invoke(): Unit = fragment.reload()
}
