/*
 * Writes the given favourite flag into the favourite state of the product page's view model.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpFavouriteObserver(
    private val fragment: BeautyPdpFragment
) : (Boolean) -> Unit {
    override fun invoke(isFav: Boolean) {
        fragment.viewModel.state.favourite.update(isFav)
    }
}
