package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * A product that the server doesn't know hides the page's content.
 */
class EmptyStatusBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(empty: Boolean) {
        binding.nestedScrollView.setVisibleOrGone(!empty)
    }
}
