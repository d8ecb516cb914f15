/*
 * Refresh observer that reloads the product page in the fragment on every emitted event.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpRefreshObserver(
        private val fragment: BeautyPdpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.reloadPage()
    }
}
