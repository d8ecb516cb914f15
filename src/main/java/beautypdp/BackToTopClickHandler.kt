package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** Back to the top of the page. */
class BackToTopClickHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.binding.nestedScrollView.smoothScrollTo(0, 0)
    }
}
