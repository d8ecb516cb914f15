/*
 * Navigates from the beauty product page to the all-reviews screen with an action-only direction,
 * so no arguments travel with it and the Unit input is ignored.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpOpenReviewsAction(private val fragment: BeautyPdpFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigate(ActionOnlyNavDirections(R.id.action_beautyPdpFragment_to_allReviewsFragment))
    }
}
