package pharmacy.ui.callbacks

import androidx.appcompat.app.j0_2
import app.ui.binding.EditTextFieldBinding

/**
 * Each invocation passes the received flag along with this binding's input view.
 */
class BooleanVisibilityBinder(private val editTextBinding: EditTextFieldBinding) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Binds the flag to the input view
        j0_2.q(it, "it", editTextBinding.input)
    }
}
