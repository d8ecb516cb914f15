package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class AvailabilityBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(text: String) {
        binding.instoreInventory.availabilityDetails.text = text
    }
}
