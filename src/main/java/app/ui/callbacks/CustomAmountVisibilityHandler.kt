/*
 * Passes each boolean to setVisibleOrGone on the binding's custom amount text input.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding

class CustomAmountVisibilityHandler (
  private val binding: ProfileScreenBinding
) : (Boolean) -> Unit {
  override fun invoke(isVisible: Boolean) {
    val customAmountLayout = binding.customAmountTextInput
    customAmountLayout.setVisibleOrGone(isVisible)
  }
}
