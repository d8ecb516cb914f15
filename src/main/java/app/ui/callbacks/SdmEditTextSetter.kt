/*
 * Sets the given text on the editTextLayout of the wrapped binding, replacing its current content.
 */
package app.ui.callbacks

import app.ui.binding.SdmEditTextBinding

class SdmEditTextSetter(
    private val binding: SdmEditTextBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.editTextLayout.setText(text)
    }
}
