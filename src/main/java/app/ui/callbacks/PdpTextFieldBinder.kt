/*
 * Replaces the promo edit text's contents with each string it receives, overwriting whatever was
 * typed there.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

internal class PdpTextFieldBinder(private val binding: ProfileScreenBinding) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(text : String) {
        binding.promoBinding.editText.setText(text)
    }
}
