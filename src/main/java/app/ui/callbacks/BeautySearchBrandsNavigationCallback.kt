/*
 * Each Unit signal from the beauty search screen navigates to the all-brands list through the
 * fragment's navigate method, with no arguments.
 */
package app.ui.callbacks

import app.share.NavigationAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment

class BeautySearchBrandsNavigationCallback(
    private val fragment: BeautySearchFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigate(NavigationAction(R.id.action_beautySearchFragment_to_allBrandsListFragment2))
    }
}
