package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment

class FiveStarsBarClickForwarder(
    private val fragment: AllReviewsFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Pushes each loading flag into the view model's state.
        fragment.getViewModel().inputs.fiveStarsBarClicked.accept(p1)
    }
}
