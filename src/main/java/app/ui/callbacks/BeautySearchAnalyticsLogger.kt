/*
 * Forwards each tracking action from the search screen, unchanged, to the fragment's analytics
 * dispatcher through dispatchAction.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

public class BeautySearchAnalyticsLogger internal constructor(private val fragment: BeautySearchFragment) :
    Function1<TrackingActions, Unit> {
    override fun invoke(it: TrackingActions) {
        fragment.analytics.dispatchAction(it)
    }
}
