/*
 * Boolean callback that passes its argument straight to setVisibleOrGone on the input view of the
 * verification fallback binding it holds.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationFallbackBinding
class BooleanVisibilityBinder(private val editTextBinding: FragmentVerificationFallbackBinding) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Binds the flag to the input view
        editTextBinding.input.setVisibleOrGone(it)
    }
}
