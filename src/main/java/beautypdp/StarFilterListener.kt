package beautypdp

import app.productlist.model.ListControlType
import app.ui.adapters.BottomSheetAdapter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * A star bar of the rating statistics: a checked bar filters the reviews by its rating, an unchecked one goes back to
 * all reviews, as the filter sheet's rows do.
 */
open class StarFilterListener(private val fragment: BeautyPdpFragment, private val labelId: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val filter = if (checked) fragment.getString(labelId) to ListControlType.FILTER else "" to ListControlType.DEFAULT
        (fragment.binding.rvBottomSheet.adapter as? BottomSheetAdapter)?.selectionRelay?.accept(filter)
    }
}

class FiveStarFilterListener(fragment: BeautyPdpFragment) :
    StarFilterListener(fragment, R.string.refine_reviews_five_star_rating_filter)

class FourStarFilterListener(fragment: BeautyPdpFragment) :
    StarFilterListener(fragment, R.string.refine_reviews_four_star_rating_filter)

class ThreeStarFilterListener(fragment: BeautyPdpFragment) :
    StarFilterListener(fragment, R.string.refine_reviews_three_star_rating_filter)

class TwoStarFilterListener(fragment: BeautyPdpFragment) :
    StarFilterListener(fragment, R.string.refine_reviews_two_star_rating_filter)

class OneStarFilterListener(fragment: BeautyPdpFragment) :
    StarFilterListener(fragment, R.string.refine_reviews_one_star_rating_filter)
