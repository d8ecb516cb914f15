/*
 * Moves the reviews image carousel to the page index it is given, without checking the index's
 * range.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsImagePageSelector(private val fragment: ReviewsImageModalFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.binding.imageModalCarousel.setCurrentItem(position, false)
    }
}
