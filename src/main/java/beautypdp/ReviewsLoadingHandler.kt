package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The page's progress shows while the reviews load. */
class ReviewsLoadingHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(loading: Boolean) {
        fragment.binding.pdpProgress.setVisibleOrGone(loading)
    }
}
