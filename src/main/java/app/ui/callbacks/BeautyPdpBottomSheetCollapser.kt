package app.ui.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpBottomSheetCollapser(private val d1: BeautyPdpFragment):Function1<Any,Unit> {
@Override
override fun invoke(it: Any):Unit {
    // The selection's contents are ignored. Nothing happens while bottomSheetBehavior is null.
    d1.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
}
}
