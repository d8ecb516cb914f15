package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The product's images in the pager, one tab a page.
 */
class ProductImagesHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(urls: List<String>) {
        if (!fragment.isAdded) return
        binding.vpPDPImages.adapter = PdpImagesPagerAdapter(urls)
    }
}
