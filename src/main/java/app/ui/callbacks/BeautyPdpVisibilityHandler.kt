/*
 * Applies one visibility value to both the rating text and the rating bar, so they are shown or
 * hidden together.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class BeautyPdpVisibilityHandler (
  private val binding: ProfileScreenBinding
) : (Int) -> Unit {
  override fun invoke(visibility: Int) {
    binding.ratingText.visibility = visibility
    binding.ratingBar.visibility = visibility
  }
}
