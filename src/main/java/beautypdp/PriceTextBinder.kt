package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class PriceTextBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(price: String) {
        binding.priceTextView.text = price
    }
}
