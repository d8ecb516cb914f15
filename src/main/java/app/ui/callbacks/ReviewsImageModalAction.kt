/*
 * Navigation directions from all reviews to the ratings-and-reviews image modal, carrying
 * ReviewsImageModalParams under the key "params". Because it is a data class, two actions with
 * equal params are equal.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import java.io.Serializable

data class ReviewsImageModalAction(
    val params: ReviewsImageModalParams
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_allReviewsFragment_to_ratingsAndReviewsImageModalFragment
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The params class is tested by reflection on each read, with Parcelable tried first
            // and Serializable second. If it implements neither, reading arguments throws
            // UnsupportedOperationException, so the failure appears when navigation reads the
            // bundle, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException("${ReviewsImageModalParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionAllReviewsFragmentToRatingsAndReviewsImageModalFragment(params=$params)"
    }
}
