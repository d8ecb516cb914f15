package beautypdp

import app.productlist.RatingAndReviewsViewModel
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Opens all reviews: the activity's reviews view model, which that page reads, gets the product's code first. */
class ReviewsNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.arguments?.getString("productCode")?.let {
            fragment.requireActivity().getViewModel<RatingAndReviewsViewModel>().productCode.accept(it)
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_beautyPdpFragment_to_allReviewsFragment)
    }
}
