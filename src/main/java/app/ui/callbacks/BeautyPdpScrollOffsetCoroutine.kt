package app.ui.callbacks

import app.actions.PaymentActionVariantSRoot
import app.analytics.CountsEvent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlinx.coroutines.delay

suspend fun BeautyPdpFragment.trackScrollOffsets() {
    // Waits 400 ms before sampling; if the coroutine is cancelled during the wait, nothing is
    // tracked. Content size is read from the scroll view's first child.
    delay(400)
    analytics.track(
        PaymentActionVariantSRoot(
            CountsEvent(
                mapOf(
                    "xOffset" to binding.scrollView.scrollX,
                    "yOffset" to binding.scrollView.scrollY,
                    "viewWidth" to binding.scrollView.width,
                    "viewHeight" to binding.scrollView.height,
                    "contentWidth" to binding.scrollView.getChildAt(0).width,
                    "contentHeight" to binding.scrollView.getChildAt(0).height,
                ),
            ),
        ),
    )
}
