/*
 * Opens the ratings-and-reviews image modal from the product page. It wraps the received params in
 * a BeautyPdpToRatingsReviewsImageModalAction and navigates with it.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

class ReviewsImageModalLambda(val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (ReviewsImageModalParams) -> Unit {
    override fun invoke(p1: ReviewsImageModalParams) {
        val directions = BeautyPdpToRatingsReviewsImageModalAction(
            params = p1
        )
        beautyPdpFragment.navigate(directions)
    }
}
