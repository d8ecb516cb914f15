package beautypdp

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class HighlightsBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(highlights: String) {
        binding.mTextView.append("\n" + highlights)
    }
}
