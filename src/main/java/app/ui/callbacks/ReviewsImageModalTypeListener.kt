/*
 * Pushes the received type string into the view model's reviewVoted; the view argument is ignored.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReviewsImageModalFragment

class ReviewsImageModalTypeListener(
  private val fragment: ReviewsImageModalFragment,
) : (View, String) -> Unit {
  override fun invoke(view: View, type: String): Unit {
    fragment.viewModel.reviewVoted.accept(type)
  }
}
