/*
 * Writes the given Int into the product card's visibility, so callers pass a View visibility
 * constant.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class ProductCardVisibilityUpdater(
  private val binding: ProfileScreenBinding,
) : (Int) -> Unit {
  override fun invoke(it: Int): Unit {
    binding.productBinding.cardView.visibility = it
  }
}
