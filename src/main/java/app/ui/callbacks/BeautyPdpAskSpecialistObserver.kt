/*
 * Observer that takes the emitted product info text, wraps it in a BeautyPdpToAskSpecialistAction
 * and asks the fragment to navigate with it.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpAskSpecialistObserver(
        private val fragment: BeautyPdpFragment
) : (String) -> Unit {
    override fun invoke(productInfo: String) {
        val navDirections =
                BeautyPdpToAskSpecialistAction(
                        productInfo = productInfo
                )
        fragment.navigate(navDirections)
    }
}
