/*
 * Shows a list of review items in the all-reviews bottom sheet. invoke reveals the backdrop view,
 * scrolls to the review images, fills the fragment's bottom-sheet adapter and then signals the
 * view model that the sheet is expanded.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import app.productlist.model.BottomSheetListItem
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

class AllReviewsListHandler(
    @JvmField val binding: FragmentAllReviewsBinding,
    @JvmField val fragment: AllReviewsFragment,
) : Lambda<Unit>(1), (List<BottomSheetListItem>) -> Unit {
    override fun invoke(reviews: List<BottomSheetListItem>) {
        binding.apply {
            bottomSheetBgView.isVisible = true
            // Scrolls to the top of the images
            scrollView.smoothScrollBy(reviewImagesView.root.left - scrollView.scrollX, reviewImagesView.root.top - scrollView.scrollY)
        }
        fragment.bottomSheetAdapter.submitList(reviews)
        // Sent last, after the backdrop, scroll and list updates; the Unit value carries no data
        // and only marks the event.
        fragment.getViewModel().inputs.bottomSheetViewExpanded.accept(Unit)
    }
}
