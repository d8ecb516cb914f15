/*
 * Shows each emitted string in the binding's details text view, replacing the previous text.
 */
package pharmacy.ui.callbacks

import app.ui.binding.DetailsTextBinding

class TextSetter(
    private val binding: DetailsTextBinding
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        binding.textContainer.textDetails.text = text
    }
}
