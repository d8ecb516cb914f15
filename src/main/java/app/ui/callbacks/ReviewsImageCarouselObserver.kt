/*
 * Observer that replaces all of the pager adapter's images with the emitted carousel items and
 * then tells the adapter its data changed.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsImageCarouselObserver(private val fragment: ReviewsImageModalFragment) :
        (List<ReviewsImageModalItem>?) -> Unit {
    override fun invoke(carouselItems: List<ReviewsImageModalItem>?) {
        val imageAdapter = fragment.pagerAdapter
        imageAdapter.images.clear()
        // A null list becomes empty, so the carousel is cleared rather than keeping the old
        // images.
        imageAdapter.images.addAll(carouselItems.orEmpty())
        imageAdapter.notifyDataSetChanged()
    }
}
