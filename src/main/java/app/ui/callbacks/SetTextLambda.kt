/*
 * Writes each received text into the product section's text view, replacing what it showed.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class SetTextLambda(
    val binding: ProfileScreenBinding
) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        binding.productBinding.textView.text = p1
    }
}
