package app.ui.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class AllReviewsSheetCollapser(val fragment: AllReviewsFragment) : Function1<Triple<Boolean, Float, Long>, Unit> {

    override fun invoke(pair: Triple<Boolean, Float, Long>) {
        // Any emission collapses the sheet, whatever its values; nothing happens while the
        // behavior is null.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
