/*
 * Makes the review stats layout visible and then passes the list to the fragment's adapter. If
 * that layout is not a ConstraintLayout, the cast throws before the list is submitted.
 */
package app.ui.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class ProductListSubmitLambda(
    val binding: ProfileScreenBinding,
    val fragment: BeautyPdpFragment
) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        (binding.reviewStatsBinding.layout as ConstraintLayout).visibility = View.VISIBLE
        fragment.adapter.submitList(p1)
    }
}
