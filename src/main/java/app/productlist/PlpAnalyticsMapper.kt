/*
 * Turns product list page analytics data into the tracking state for that kind of page.
 * Subcategory, brand, offer and search data each pair an event state with a screen. Favourites
 * data gives one shared object. Collection data carries only an event built from its data.
 */
package app.productlist

import analytics.OffersListScreen
import analytics.ProductListScreen
import analytics.CategoryProductListScreen
import analytics.SearchResultsScreen
import app.tracking.TrackingState
import app.actions.BrandPlpAnalytics
import app.actions.CollectionPlpAnalytics
import app.actions.FavouritesPlpAnalytics
import app.actions.OfferPlpAnalytics
import app.actions.SearchPlpAnalytics
import app.actions.SubcategoryPlpAnalytics
import app.analytics.BrandPlpState
import app.analytics.CollectionsPageEvent
import app.analytics.FrontShopSearchResultState
import app.analytics.OffersPlpState
import app.analytics.SnowplowScreenPlpState
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Brand
import com.allelin.shoppersdrugmart.analytics.model.snowplow.CollectionPlp
import com.allelin.shoppersdrugmart.analytics.model.snowplow.FavouritesPLP
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Offer
import com.allelin.shoppersdrugmart.analytics.model.snowplow.PLPAnalyticsData
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Search
import com.allelin.shoppersdrugmart.analytics.model.snowplow.Subcategory

object PlpAnalyticsMapper : (PLPAnalyticsData) -> TrackingState {
    override fun invoke(analyticData: PLPAnalyticsData): TrackingState {
        // The else branch throws NoWhenBranchMatchedException, so a new PLPAnalyticsData subtype
        // fails at runtime until it gets its own branch here.
        return when (analyticData) {
            is Subcategory -> {
                // The event state and the screen are both built from the same subcategory data.
                SubcategoryPlpAnalytics(
                    motionEventProperties = SnowplowScreenPlpState(analyticData.data),
                    screenProperties = CategoryProductListScreen(analyticData.data)
                )
            }

            is Brand -> {
                // Brand pages use the general ProductListScreen for the screen and BrandPlpState
                // for the event, both built from the brand data.
                BrandPlpAnalytics(
                    motionEventProperties = BrandPlpState(analyticData.data),
                    screenProperties = ProductListScreen(analyticData.data)
                )
            }

            is Offer -> {
                // Offer and search pages use shared screen instances, so only their event states
                // carry the page data.
                OfferPlpAnalytics(
                    motionEventProperties = OffersPlpState(analyticData.data),
                    screenProperties = OffersListScreen.INSTANCE
                )
            }

            is Search -> {
                SearchPlpAnalytics(
                    motionEventProperties = FrontShopSearchResultState(analyticData.data),
                    screenProperties = SearchResultsScreen.INSTANCE
                )
            }

            is FavouritesPLP -> FavouritesPlpAnalytics
            is CollectionPlp -> CollectionPlpAnalytics(
                motionEventProperties = CollectionsPageEvent(analyticData.data)
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
