package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class SaleBadgeBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(onSale: Boolean) {
        binding.saleBadge.setVisibleOrGone(onSale)
    }
}
