/*
 * Sets the gift message text to each received character sequence.
 */
package app.ui.callbacks

import app.ui.binding.GiftOptionsBinding

class TextBindingSetter(
  private val binding: GiftOptionsBinding,
) : (CharSequence) -> Unit {
  override fun invoke(it: CharSequence): Unit {
    binding.messageText.text = it
  }
}
