/*
 * Builds the Favourites listing request, with its title taken from a string resource through the
 * view model's mapper, the favorites flag set and FavouritesPLP as the analytics parent.
 */
package app.dashboard3

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.analytics.model.snowplow.FavouritesPLP
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** Constructs the ProductListPageInputData for the Favourites listing. */
class FavouritesListingInputFactory(private val viewModel: DashboardViewModel) : (Boolean) -> ProductListPageInputData {
    /**
     * The isSignedIn argument is unused, so every call produces an equivalent request.
     */
    override fun invoke(isSignedIn: Boolean): ProductListPageInputData {
        return ProductListPageInputData(
            title = viewModel.positionToIdMapper(R.string.beauty_favourites_title),
            isFavorites = true,
            parent = FavouritesPLP,
        )
    }
}
