/*
 * Reacts to a sort-option result with favourite tracking. Only SortOption.Success is handled; null
 * and other options do nothing. On a non-favourites page it first emits on the owner's
 * analyticsEvents. It then picks an activity name from the type of the page's analytics data. It
 * builds a screen state under "shop-beauty"/"plp" with that name. Finally it dispatches a
 * set-favourite or remove-favourite event to the ViewStore, chosen by isFavourite.
 */
package app.productlist

import app.actions.TrackingAction
import app.analytics.DynamicScreenState
import app.analytics.RemoveFavouriteEvent
import app.analytics.SetFavouriteEvent
import app.beauty.SortOption
import app.checkout.flow.ViewStore
import app.model2.DataHolder
import app.productlist.model.CategoryProductCardItem
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.analytics.model.snowplow.FavouritesPLP
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.analytics.model.snowplow.PLPAnalyticsData
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Search
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import tracking.TrackingEvent

class PlpAnalyticsTracker(
    private val pageInput: ProductListPageInputData,
    private val owner: ProductListViewModel,
    private val productInfo: CategoryProductCardItem,
    private val tracker: ViewStore,
) : Function1<SortOption?, Unit> {
    override fun invoke(sortOption: SortOption?) {
        if (sortOption is SortOption.Success) {
            if (!pageInput.isFavourites) {
                owner.analyticsEvents.emit(Unit)
            }
            val pLPAnalyticsData: PLPAnalyticsData = pageInput.analyticsData
            // The checks run in order: Search, then equality with FavouritesPLP, then Offer, then
            // Brand. Anything else is tracked as "plp".
            val activityName = if (pLPAnalyticsData is Search) {
                Pair(
                    "search",
                    "search plp",
                )
            } else if (pLPAnalyticsData == FavouritesPLP) {
                Pair(
                    "favourites-plp",
                    "favourites plp",
                )
            } else if (pLPAnalyticsData is Offer) {
                Pair(
                    "offers-plp",
                    "offers plp",
                )
            } else if (pLPAnalyticsData is Brand) {
                Pair(
                    "brand-plp",
                    "brand plp",
                )
            } else {
                Pair(
                    "plp",
                    "category plp",
                )
            }
            val screenState = DynamicScreenState(activityName.component1(), "shop-beauty", "plp")
            val productMap = androidx.collection.c_2.j0(productInfo)
            // isFavourite true sends SetFavouriteEvent and false sends RemoveFavouriteEvent; both
            // carry the same screen state and product map.
            val trackingEvent = if (sortOption.isFavourite) {
                TrackingAction(DataHolder.Empty, TrackingEvent.Empty, SetFavouriteEvent(screenState, productMap))
            } else {
                TrackingAction(DataHolder.Empty, TrackingEvent.Empty, RemoveFavouriteEvent(screenState, productMap))
            }
            tracker.dispatchAction(trackingEvent)
        }
    }
}
