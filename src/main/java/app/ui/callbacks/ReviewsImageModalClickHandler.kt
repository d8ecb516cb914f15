/*
 * On each click, pushes Unit into the view model's reviewReported through accept, ignoring the
 * clicked View.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsImageModalClickHandler(private val d1: ReviewsImageModalFragment):Function1<View,Unit> {
@Override
override fun invoke(it: View):Unit = d1.viewModel.reviewReported.accept(Unit)
}
