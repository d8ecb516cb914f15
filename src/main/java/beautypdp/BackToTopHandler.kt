package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** A long review list offers a way back to its top (the search bar above the list). */
class BackToTopHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(visible: Boolean) {
        if (fragment.isAdded) binding.searchBinding.root.setVisibleOrGone(visible)
    }
}
