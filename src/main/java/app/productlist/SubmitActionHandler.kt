/*
 * Ignores the analytics data and pushes an empty Option into the view model's
 * deeplinkAnalyticsEvents stream.
 */
package app.productlist

import app.actions.AnalyticsData
import app.di5.Option

class SubmitActionHandler(private val viewModel: BeautyProductDetailViewModel) : (AnalyticsData) -> Unit {
    override fun invoke(analyticsData: AnalyticsData) {
        viewModel.deeplinkAnalyticsEvents.onNext(Option.None.NONE)
    }
}
