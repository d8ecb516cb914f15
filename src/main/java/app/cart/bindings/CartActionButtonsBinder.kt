/*
 * Decides which empty-cart prompts to show from a favourites count and a sign-in flag, then
 * applies that choice to the cart screen's views. The pair is unpacked and mapped to a
 * CartEmptyState, and each flag sets one view to visible or gone.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import app.cart.state.CartEmptyState
import app.interop.setVisibleOrGone

class CartActionButtonsBinder(private val binding: FragmentCartBinding) : (Pair<Any?, Any?>) -> Unit {
    override fun invoke(params: Pair<Any?, Any?>) = with(binding) {
        // The first value must be a Number and the second a Boolean, or these casts throw.
        val favouritesCount = (params.first as Number).toInt()
        val isSignedIn = (params.second as Boolean)

        // Branch order matters: being signed out wins whatever the count, so 3 favourites while
        // signed out still shows the start shopping button and the account prompt.
        val emptyStateUiState = when {
            !isSignedIn -> CartEmptyState(
                true, // showStartShoppingBtn
                false, // showViewFavouritesBtn
                false, // showSearchProductsText
                true, // showAlreadyHaveAnAccount
            )
            favouritesCount > 0 -> CartEmptyState(
                false, // showStartShoppingBtn
                true, // showViewFavouritesBtn
                true, // showSearchProductsText
                false, // showAlreadyHaveAnAccount
            )
            else -> CartEmptyState(
                true, // showStartShoppingBtn
                false, // showViewFavouritesBtn
                true, // showSearchProductsText
                false, // showAlreadyHaveAnAccount
            )
        }

        viewFavouritesButton.setVisibleOrGone(emptyStateUiState.showViewFavouritesBtn)
        startShoppingButton.setVisibleOrGone(emptyStateUiState.showStartShoppingBtn)
        alreadyHaveAccountTextView.setVisibleOrGone(emptyStateUiState.showAlreadyHaveAnAccount)
        continueShoppingTextView.setVisibleOrGone(emptyStateUiState.showSearchProductsText)
        // The chevron follows the account prompt.
        signInChevron.setVisibleOrGone(emptyStateUiState.showAlreadyHaveAnAccount)
    }
}
