/*
 * Callback that navigates from the product page to find-in-store, passing the product code from
 * the fragment's navigation arguments.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class PdpAddToBagNavigator(private val fragment: BeautyPdpFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigate(ActionBeautyPdpFragmentToFindInStoreFragment(fragment.navArgs().productCode))
    }
}
