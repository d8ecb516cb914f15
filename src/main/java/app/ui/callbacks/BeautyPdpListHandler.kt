/*
 * Shows the product page reviews list: invoke makes the promo layout and the review recycler view
 * visible, then submits the received list to the fragment's reviews adapter.
 */
package app.ui.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

class BeautyPdpListHandler(
    @JvmField val binding: ProfileScreenBinding,
    @JvmField val fragment: BeautyPdpFragment,
) : Lambda<Unit>(1), (List<Any?>) -> Unit {
    override fun invoke(reviews: List<Any?>) {
        binding.run {
            (promoBinding.promoLayout as ConstraintLayout).isVisible = true
            reviewListRecyclerView.isVisible = true
        }
        // The list may hold nulls and values of any type and is passed on as is; even an empty
        // list still leaves both views visible.
        fragment.reviewsAdapter.submitList(reviews)
    }
}
