package app.ui.callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpBottomSheetCollapser(private val d1: BeautyPdpFragment):Function1<Triple<*,*,*>,Unit> {
@Override
override fun invoke(it: Triple<*,*,*>):Unit {
    // The Triple's contents are ignored. Nothing happens while bottomSheetBehavior is null.
    d1.bottomSheetBehavior?.F(BottomSheetBehavior.STATE_COLLAPSED)
}
}
