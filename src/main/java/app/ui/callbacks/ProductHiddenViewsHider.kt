/*
 * Hides the review count text and review icon on the product card, whatever the Unit argument.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding

class ProductHiddenViewsHider(
  private val binding: ProfileScreenBinding,
) : (Unit) -> Unit {
  override fun invoke(it: Unit): Unit {
    binding.productBinding.reviewCountText.visibility = View.GONE
    binding.productBinding.reviewIcon.visibility = View.GONE
  }
}
