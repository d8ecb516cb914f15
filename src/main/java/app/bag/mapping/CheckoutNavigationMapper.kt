/*
 * Turns a favourite toggle result for one product into a tracked action and dispatches it to the
 * view store. The action carries a set-favourite or remove-favourite event, tagged with the
 * checkout screen under "my-bag".
 */
package app.bag.mapping

import androidx.collection.c_2
import app.actions.TrackedAction
import app.analytics.DynamicScreenState
import app.analytics.RemoveFavouriteEvent
import app.analytics.SetFavouriteEvent
import app.beauty.SortOption
import app.checkout.flow.ViewStore
import app.model2.DataHolder
import com.allelin.shoppersdrugmart.cart.model.Product
import tracking.TrackingEvent

internal class CheckoutNavigationMapper(
    private val product: Product,
    private val navigator: ViewStore,
) : (SortOption?) -> Unit {

    override fun invoke(p1: SortOption?) {
        // Any other option, including null, dispatches nothing.
        if (p1 is SortOption.Success) {
            val currentScreenData = DynamicScreenState(
                parentSlug = "my-bag",
                slug = "checkout",
                moduleId = null
            )
            // Called with the product and null, where the quantity mapper passes a quantity
            // instead.
            val productData = c_2.g0(product, null)
            val option = p1.isFavourite
            val handler = DataHolder.EmptyDataHolder
            val analyticsEvent = TrackingEvent.EmptyEvent
            // isFavourite true yields SetFavouriteEvent and false yields RemoveFavouriteEvent.
            // Both use the empty data holder and the empty tracking event in the first two slots.
            val favouriteAction = if (option) {
                TrackedAction(handler, analyticsEvent, SetFavouriteEvent(currentScreenData, productData))
            } else {
                TrackedAction(handler, analyticsEvent, RemoveFavouriteEvent(currentScreenData, productData))
            }
            navigator.dispatchAction(favouriteAction)
        }
    }
}
