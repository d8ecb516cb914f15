package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class ScrollHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(y: Int) {
        fragment.binding.nestedScrollView.smoothScrollTo(0, y)
    }
}
