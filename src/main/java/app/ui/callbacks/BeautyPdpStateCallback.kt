/*
 * Passes each PdpAnalyticsAction it receives, unchanged, to the analytics dispatcher of the beauty
 * product page fragment.
 */
package app.ui.callbacks

import app.actions.PdpAnalyticsAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpStateCallback(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<PdpAnalyticsAction, Unit> {
    override fun invoke(it: PdpAnalyticsAction) {
        fragment.analytics.dispatchAction(it)
    }
}
