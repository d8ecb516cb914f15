/*
 * Makes the rating bar visible and sets its rating to the received value each time.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding

class ProductRatingBarUpdater(
  private val binding: ProfileScreenBinding,
) : (Float) -> Unit {
  override fun invoke(it: Float): Unit {
    binding.ratingBar.visibility = View.VISIBLE
    binding.ratingBar.rating = it
  }
}
