package beautypdp

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The write-a-review buttons open the review form for the product's code. */
class WriteReviewHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(productCode: String) {
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_beautyPdpFragment_to_writeAReviewFragment, bundleOf("productId" to productCode))
    }
}
