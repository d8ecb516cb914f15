/*
 * Handles a pair holding a tracking state and a flag. It dispatches the state, then either starts
 * a scroll-init job and attaches a scroll listener, or detaches the listener.
 */
package app.ui.callbacks

import androidx.core.widget.NestedScrollView
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BeautyPdpScrollStateObserver(
  private val fragment: BeautyPdpFragment,
) : (Pair<Any?, Any?>) -> Unit {
  override fun invoke(it: Pair<Any?, Any?>): Unit {
    // Both casts fail with an exception if the pair holds other types.
    fragment.analytics.dispatchState(it.first as TrackingState)
    val shouldInitScrollChange: Boolean = it.second as Boolean
    if (shouldInitScrollChange) {
      GlobalScope.launch(block = BeautyPdpScrollInitJob(fragment, null))
      fragment.binding.scrollView.setOnScrollChangeListener(BeautyPdpScrollListener(fragment))
    } else {
      // Passing null removes any listener set on an earlier true call.
      fragment.binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
  }
}
