package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class ErrorStatusBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(failed: Boolean) {
        binding.pdpErrorText.setVisibleOrGone(failed)
    }
}
