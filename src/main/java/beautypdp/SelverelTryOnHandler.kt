package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class SelverelTryOnHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(enabled: Boolean) {
        binding.selverelTryOn.root.isEnabled = enabled && fragment.isAdded
    }
}
