package beautypdp

import app.interop.setKeyboardFocus

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** The searched text stays in the reviews' search field. */
class SearchResultBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(text: String) {
        binding.searchView.searchReviewsTextField.setKeyboardFocus(false)
    }
}
