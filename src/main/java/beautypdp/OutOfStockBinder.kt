package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import app.interop.setVisibleOrGone

class OutOfStockBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(outOfStock: Boolean) {
        binding.productOutOfStockCard.root.setVisibleOrGone(outOfStock)
    }
}
