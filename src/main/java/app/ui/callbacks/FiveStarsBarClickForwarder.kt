package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class FiveStarsBarClickForwarder(
    private val fragment: AllReviewsFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Forwards each five-star bar click to the view model's inputs.
        fragment.getViewModel().inputs.fiveStarsBarClicked.accept(p1)
    }
}
