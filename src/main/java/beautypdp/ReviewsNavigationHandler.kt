package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.R

class ReviewsNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_beautyPdpFragment_to_allReviewsFragment)
    }
}
