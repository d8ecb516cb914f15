package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The images by variant code: the pager shows them all.
 */
class ImageUrlMapHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(urls: Map<String, String>) {
        if (fragment.isAdded && urls.isNotEmpty()) binding.vpPDPImages.adapter = PdpImagesPagerAdapter(urls.values.toList())
    }
}
