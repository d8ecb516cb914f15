package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class AvailabilityTextBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(textRes: Int) {
        binding.availabilityText.setText(textRes)
    }
}
