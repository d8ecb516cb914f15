/*
 * Forwards each product-page analytics event it receives, unchanged, to the fragment's analytics
 * dispatcher as an action.
 */
package app.ui.callbacks

import app.actions.PdpAnalyticsEvent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpAnalyticsLogger(private val fragment: BeautyPdpFragment) :
    Function1<PdpAnalyticsEvent, Unit> {
    override fun invoke(it: PdpAnalyticsEvent) {
        fragment.analyticsDispatcher().dispatchAction(it)
    }
}
