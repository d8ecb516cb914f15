package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The try-on card shows for a product that has one.
 */
class TryOnAvailabilityHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(available: Boolean) {
        binding.selverelTryOn.root.setVisibleOrGone(available && fragment.isAdded)
    }
}
