package beautypdp

import app.productlist.BeautyProductDetailViewModel
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * A swatch chosen on the page shows its image in the pager.
 */
class SwatchSelectionHandler(
    private val fragment: BeautyPdpFragment,
    private val state: BeautyProductDetailViewModel.State,
    private val binding: FragmentBeautyPdpBinding
) {
    fun invoke(index: Int) {
        if (fragment.isAdded) binding.vpPDPImages.currentItem = index
    }
}
