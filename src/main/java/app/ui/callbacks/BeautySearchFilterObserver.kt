/*
 * Forwards every received AnalyticsData to the fragment's analytics as a state dispatch,
 * unchanged.
 */
package app.ui.callbacks

import app.actions.AnalyticsData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

class BeautySearchFilterObserver(
  private val fragment: BeautySearchFragment,
) : (AnalyticsData) -> Unit {
  override fun invoke(it: AnalyticsData): Unit {
    fragment.analytics.dispatchState(it)
  }
}
