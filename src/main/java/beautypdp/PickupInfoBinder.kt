package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class PickupInfoBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(visibility: Int) {
        binding.instoreInventory.root.visibility = visibility
    }
}
