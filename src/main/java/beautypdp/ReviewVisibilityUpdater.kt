package beautypdp

import android.view.View
import app.productlist.model.ListControlType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** A chosen sort closes the sheet and shows the review list again from its top. */
class ReviewVisibilityUpdater(private val fragment: BeautyPdpFragment) {
    fun invoke(sort: Triple<String, ListControlType, String>) {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        fragment.binding.tvAlaalaText.visibility = View.GONE
        fragment.binding.rvReview.scrollToPosition(0)
    }
}
