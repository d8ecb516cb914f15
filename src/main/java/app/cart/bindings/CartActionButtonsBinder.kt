package app.cart.bindings

import app.bag.mapping.CartViewModel2
import app.ui.binding.OrderDetailsBinding
import app.cart.state.CartEmptyState
import app.interop.setVisibleOrGone

class CartActionButtonsBinder(cartState: CartViewModel2.CartUiState2, private val binding: OrderDetailsBinding) : (Pair<Any?, Any?>) -> Unit {
    override fun invoke(params: Pair<Any?, Any?>) = with(binding) {
        // The first value must be a Number, and toInt truncates it. The second must be a Boolean,
        // or the cast throws.
        val favouritesCount = (params.first as Number).toInt()
        val isSignedIn = (params.second as Boolean)

        // Being signed out wins regardless of favourites. With favourites 3, the user gets the
        // favourites button and no start-shopping button. With favourites 0, the user gets start
        // shopping plus the search text.
        val emptyStateUiState = when {
            !isSignedIn -> CartEmptyState(
                showAlreadyHaveAnAccount = true,
                showStartShoppingBtn = true,
                showSearchProductsText = false,
                showViewFavouritesBtn = false,
            )
            favouritesCount > 0 -> CartEmptyState(
                showAlreadyHaveAnAccount = false,
                showStartShoppingBtn = false,
                showSearchProductsText = true,
                showViewFavouritesBtn = true,
            )
            else -> CartEmptyState(
                showAlreadyHaveAnAccount = false,
                showStartShoppingBtn = true,
                showSearchProductsText = true,
                showViewFavouritesBtn = false,
            )
        }

        viewFavouritesButton.setVisibleOrGone(emptyStateUiState.showViewFavouritesBtn)
        startShoppingButton.setVisibleOrGone(emptyStateUiState.showStartShoppingBtn)
        alreadyHaveAccountTextView.setVisibleOrGone(emptyStateUiState.showAlreadyHaveAnAccount)
        continueShoppingTextView.setVisibleOrGone(emptyStateUiState.showSearchProductsText)
        // The chevron follows the search-text flag, not the account prompt.
        signInChevron.setVisibleOrGone(emptyStateUiState.showSearchProductsText)
    }
}
