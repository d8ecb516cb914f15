/*
 * On a selection, forwards only the type string to the review modal view model's reviewVoted
 * input; the View argument is ignored.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment
import kotlin.jvm.internal.Lambda

class ReviewsImageTypeSelectedHandler(
    @JvmField val fragment: ReviewsImageModalFragment,
) : Lambda<Unit>(2), (View, String) -> Unit {
    override fun invoke(view: View, type: String) {
        fragment.viewModel.reviewVoted.accept(type)
    }
}
