/*
 * Pushes each received string into the search screen's editTextLayout through setText, replacing
 * the text it held.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding
import kotlin.jvm.internal.Lambda

class EditTextLayoutTextHandler(
    @JvmField val binding: FragmentBeautySearchBinding,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        binding.editTextLayout.setText(it)
    }
}
