package app.ui.callbacks

import androidx.core.view.isVisible
import app.ui.binding.ReviewsSectionBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import kotlin.jvm.internal.Lambda

class AllReviewsListHandler(
    @JvmField val binding: ReviewsSectionBinding,
    @JvmField val fragment: AllReviewsFragment,
) : Lambda<Unit>(1), (List<Any?>) -> Unit {
    /**
     * Reveals the section and scrolls before submitting, then reports reviewsDisplayed; an empty
     * list still reveals the section and reports.
     */
    override fun invoke(reviews: List<Any?>) {
        binding.apply {
            rootView.isVisible = true
            // Scrolls to the top of the images
            scrollView.u(false, photosList.top - scrollView.scrollX, photosList.top - scrollView.scrollY)
        }
        fragment.bottomSheetAdapter.submitList(reviews)
        fragment.viewModel.inputs().reviewsDisplayed.accept(Unit)
    }
}
