package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The chosen variant's images replace the pager's.
 */
class VariantImagesHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(urls: List<String>) {
        if (fragment.isAdded && urls.isNotEmpty()) binding.vpPDPImages.adapter = PdpImagesPagerAdapter(urls)
    }
}
