package app.ui.callbacks

import androidx.core.widget.NestedScrollView
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpScrollStateObserver(
  private val fragment: BeautyPdpFragment,
) : (Pair<Any?, Any?>) -> Unit {
  /**
   * Expects a TrackingState first and a Boolean second. Any other types throw ClassCastException
   * at the casts.
   */
  override fun invoke(it: Pair<Any?, Any?>): Unit {
    fragment.getAnalytics().dispatchState(it.first as TrackingState)
    val shouldInitScrollChange: Boolean = it.second as Boolean
    // True launches the init job and attaches the scroll listener. False removes any listener.
    if (shouldInitScrollChange) {
      ax.h0_2.D(ax.f1_2.d, null, null, BeautyPdpScrollInitJob(fragment, null), 3)
      fragment.getBinding().scrollView.setOnScrollChangeListener(BeautyPdpScrollListener(fragment))
    } else {
      fragment.getBinding().scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
  }
}
