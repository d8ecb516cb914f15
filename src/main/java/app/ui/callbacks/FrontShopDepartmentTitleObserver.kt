/*
 * On each department, dispatches a department-landing tracking state built from its analytic name,
 * then sets the action bar title to its name.
 */
package app.ui.callbacks

import analytics.DepartmentLandingScreen
import app.analytics.DepartmentLandingState
import app.beauty.ShopDepartment
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

class FrontShopDepartmentTitleObserver(
  private val fragment: FrontShopDepartmentFragment,
) : (ShopDepartment) -> Unit {
  override fun invoke(it: ShopDepartment): Unit {
    // The analytic name feeds tracking, while the display name feeds the title.
    fragment.analytics.dispatchState(TrackingState(DepartmentLandingState(it.analyticName), DepartmentLandingScreen.INSTANCE, 4))
    fragment.setActionBarTitle(it.name)
  }
}
