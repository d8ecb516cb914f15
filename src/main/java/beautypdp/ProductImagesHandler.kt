package beautypdp

import app.productlist.BeautyProductDetailViewModel
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The product's images in the pager, one tab a page; a tapped image opens the gallery.
 */
class ProductImagesHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(urls: List<String>) {
        if (!fragment.isAdded) return
        val images = (fragment.viewModel as BeautyProductDetailViewModel).inputs().imageClicks
        binding.vpPDPImages.adapter = PdpImagesPagerAdapter(urls, images::accept)
    }
}
