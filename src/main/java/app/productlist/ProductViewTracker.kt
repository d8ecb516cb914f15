/*
 * Reacts to a sort option result on the product detail screen: on success it dispatches a
 * favourite add or remove analytics action to the view store, then asks the detail view model to
 * refresh in every case.
 */
package app.productlist

import androidx.collection.l0
import app.actions.AnalyticsAction
import app.analytics.DynamicScreenState
import app.analytics.RemoveFavouriteEvent
import app.analytics.SetFavouriteEvent
import app.beauty.SortOption
import reporting.ReportingMode
import tracking.TrackingMode

class ProductViewTracker(
    private val product: BeautyProductDetails,
    private val tracker: ViewStore,
    private val state: BeautyProductDetailViewModel
) : Function1<SortOption, Unit> {
    override fun invoke(option: SortOption) {
        if (option is SortOption.Success) {
            val screenState = DynamicScreenState("pdp", "shop-beauty", "pdp")
            val analyticsData = product.l0()
            // The event follows the favourite flag of the product given at construction: an
            // already favourite product logs a removal, otherwise an addition.
            tracker.dispatchAction(
                if (product.isFavouriteProduct) {

                    AnalyticsAction(
                        TrackingMode.Default,
                        ReportingMode.Default,
                        RemoveFavouriteEvent(screenState, analyticsData)
                    )
                } else {
                    AnalyticsAction(
                        TrackingMode.Default,
                        ReportingMode.Default,
                        SetFavouriteEvent(screenState, analyticsData)
                    )
                }
            )
        }
        // Runs for every option, including non-success ones, so the detail screen refreshes
        // regardless of outcome.
        state.refreshRequests.accept(Unit)
    }
}
