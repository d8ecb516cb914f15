/*
 * Navigation directions from the all-reviews screen to the write-a-review screen, carrying the
 * product id as the only argument.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class ActionAllReviewsToWriteAReview(
    val productId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_allReviewsFragment_to_writeAReviewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The destination reads the id from this Bundle under the key "productId".
            putString("productId", this@ActionAllReviewsToWriteAReview.productId)
        }

    override fun toString() = "ActionAllReviewsFragmentToWriteAReviewFragment(productId=$productId)"
}
