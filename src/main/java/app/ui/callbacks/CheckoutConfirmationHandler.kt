/*
 * On any call, switches the bottom bar to the Dashboard tab and then posts the global action to
 * the front shop fragment, so the tab changes before navigation is posted.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

class CheckoutConfirmationHandler (
  private val fragment: CheckoutConfirmationFragment
) : (Unit) -> Unit {
  override fun invoke(data: Unit) {
    fragment.selectBottomTab(Tab.Dashboard.tabFragmentId)
    fragment.postAction(
      ActionOnlyNavDirections(R.id.action_global_to_front_shop_fragment)
    )
  }
}
