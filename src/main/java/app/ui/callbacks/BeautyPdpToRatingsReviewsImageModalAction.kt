/*
 * Navigation action from the beauty product page to the ratings-and-reviews image modal, carrying
 * one ReviewsImageModalParams value. Its arguments are rebuilt into a new Bundle on each read, and
 * the action id is fixed. Equality, hash and string form depend only on params, so two instances
 * with equal params count as the same navigation.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import java.io.Serializable

class BeautyPdpToRatingsReviewsImageModalAction(val params: ReviewsImageModalParams) : NavDirections {
    /**
     * @return a [Bundle] to be passed to the destination.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The branch depends on the declared class, not the runtime value, so every read
                // takes the same one. Parcelable is tested first, so a type that is both is stored
                // as Parcelable under "params". A type that is neither throws on each read of
                // arguments.
                Parcelable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java) ->
                    putParcelable("params", this@BeautyPdpToRatingsReviewsImageModalAction.params as Parcelable)
                Serializable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java) ->
                    putSerializable("params", this@BeautyPdpToRatingsReviewsImageModalAction.params as Serializable)
                else -> throw UnsupportedOperationException(ReviewsImageModalParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * @return Resource id of the action
     */
    override val actionId: Int
        get() = R.id.action_beautyPdpFragment_to_ratingsAndReviewsImageModalFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeautyPdpToRatingsReviewsImageModalAction) return false

        if (params != other.params) return false

        return true
    }

    /**
     * @return hash code computed from the action's arguments
     */
    override fun hashCode(): Int {
        var result = params.hashCode()

        return result
    }

    /**
     * @return String representation of the action's arguments
     */
    override fun toString(): String {

        return "ActionBeautyPdpFragmentToRatingsAndReviewsImageModalFragment(params=$params)"
    }
}
