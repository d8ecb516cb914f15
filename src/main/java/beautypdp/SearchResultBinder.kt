package beautypdp

import app.interop.setKeyboardFocus

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** A submitted search closes the keyboard; the field keeps the searched text. */
class SearchResultBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(text: String) {
        binding.searchView.searchReviewsTextField.setKeyboardFocus(false)
    }
}
