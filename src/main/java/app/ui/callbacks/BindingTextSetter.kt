/*
 * Writes each received string into the binding's approveText view.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class BindingTextSetter (
  private val binding: ProfileScreenBinding
) : (String) -> Unit {
  override fun invoke(text: String) {
    binding.approveText.setText(text)
  }
}
