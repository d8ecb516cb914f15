package beautypdp

import app.ui.callbacks.LiveTryOnNavigator
import com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The try-on card's tap opens the live try-on of the product's shades. */
class TryOnNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(viewData: LiveTryOnViewData) {
        LiveTryOnNavigator(fragment)(viewData)
    }
}
