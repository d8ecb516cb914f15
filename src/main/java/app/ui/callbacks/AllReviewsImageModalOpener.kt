/*
 * Wraps the tapped image's modal parameters in a ReviewsImageModalAction and passes it to the
 * fragment's navigate call.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

/**
 * AllReviewsFragment image-tap callback; opens the image-modal screen.
 */
internal class AllReviewsImageModalOpener(private val fragment: AllReviewsFragment) : (ReviewsImageModalParams) -> Unit {
    override fun invoke(params: ReviewsImageModalParams) {
        // The params are passed on unchanged.
        fragment.navigate(ReviewsImageModalAction(params))
    }
}
