/*
 * Builds the input for a beauty favourites product list page: a title from the string resolver,
 * adding to cart switched on, and the favourites flow tag.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.FavouritesPLP
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

internal class BeautyFavouritesInputMapper(private val stringResolver: (Int) -> String) : (Boolean) -> ProductListPageInputData {
    /**
     * The Boolean argument is never read, so every call yields the same data.
     */
    override fun invoke(p1: Boolean): ProductListPageInputData {
        val pageTitle = stringResolver(R.string.beauty_favourites_title)
        return ProductListPageInputData(
            pageTitle = pageTitle,
            isAddingToCartEnabled = true,
            flow = FavouritesPLP,
        )
    }
}
