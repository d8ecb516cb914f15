/*
 * Pushes each favorite-state flag it receives into the product view model's favoriteState input
 * stream.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpFavoriteBinder(private val fragment: BeautyPdpFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.productViewModel().inputs().favoriteState.emit(it)
    }
}
