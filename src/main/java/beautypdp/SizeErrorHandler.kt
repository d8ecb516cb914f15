package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** Adding a sized product with no size chosen asks for one on the variant's line. */
class SizeErrorHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(missing: Boolean) {
        binding.selectedVariantText.error = if (missing && fragment.isAdded) fragment.getString(R.string.select_a_size) else null
    }
}
