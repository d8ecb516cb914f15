/*
 * Builds the product list page input for the favourites page. The session argument is ignored. The
 * title comes from the beauty favourites string resource through titleProvider, on-demand display
 * is turned on, and analytics uses FavouritesPLP.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.FavouritesPLP
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import prompts.ExtendedSession

class FavouritesPageInput(val titleProvider: Function1<Int, String>) : Function1<ExtendedSession, ProductListPageInputData> {
    override fun invoke(it: ExtendedSession) = ProductListPageInputData(
        pageTitle = titleProvider(R.string.beauty_favourites_title),
        showOnDemand = true,
        analyticsPageName = FavouritesPLP
    )
}
