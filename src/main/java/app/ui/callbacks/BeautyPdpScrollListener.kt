/*
 * On each scroll change on the product detail screen, sends the scroll view's offsets, its size
 * and its content size as a CountsEvent through the fragment's action dispatcher.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.analytics.CountsEvent
import payloads.EventPayload

class BeautyPdpScrollListener(private val d1: BeautyPdpFragment):View.OnScrollChangeListener {
@Override
override fun onScrollChange(nestedScrollView:View?,scrollX:Int,scrollY:Int,oldScrollX:Int,oldScrollY:Int):Unit {
    // Values are read from binding.nestedScrollView rather than from the callback's parameters.
    // The content size comes from child 0, which must exist for width to be read.
    val map = mapOf<String,Any?>(Pair<String,Any?>("xOffset",d1.binding.nestedScrollView.scrollX),Pair<String,Any?>("yOffset",d1.binding.nestedScrollView.scrollY),Pair<String,Any?>("viewWidth",d1.binding.nestedScrollView.width),Pair<String,Any?>("viewHeight",d1.binding.nestedScrollView.height),Pair<String,Any?>("contentWidth",d1.binding.nestedScrollView.getChildAt(0).width),Pair<String,Any?>("contentHeight",d1.binding.nestedScrollView.getChildAt(0).height))
    d1.actionDispatcher.dispatchAction(CountsEvent(EventPayload(map)))
}
}
