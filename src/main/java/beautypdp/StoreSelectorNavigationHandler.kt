package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.ui.callbacks.ActionBeautyPdpFragmentToFindInStoreFragment

/**
 * Find in store opens the store search for the chosen variant.
 */
class StoreSelectorNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(productCode: String) {
        fragment.navigate(ActionBeautyPdpFragmentToFindInStoreFragment(productCode))
    }
}
