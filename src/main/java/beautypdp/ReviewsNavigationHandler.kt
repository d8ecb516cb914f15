package beautypdp

import app.productlist.RatingAndReviewsViewModel
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Opens all reviews: the activity's reviews view model, which that page reads, gets the product's code first, and the
 * product's name as the page shows it (the review images' viewer names the product with it).
 */
class ReviewsNavigationHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.arguments?.getString("productCode")?.let {
            fragment.requireActivity().getViewModel<RatingAndReviewsViewModel>().productCode.accept(it)
        }
        fragment.requireActivity().getViewModel<RatingAndReviewsViewModel>().productName.accept(fragment.binding.reviewClickableText.text.toString())
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_beautyPdpFragment_to_allReviewsFragment)
    }
}
