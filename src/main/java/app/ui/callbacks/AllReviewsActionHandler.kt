package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

/**
 * Runs on each emission; the Unit argument carries nothing and is ignored.
 */
class AllReviewsActionHandler(private val fragment: AllReviewsFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // 33 is View.FOCUS_UP: scroll back to the top
        fragment.binding.scrollView.fullScroll(33)
    }

}
