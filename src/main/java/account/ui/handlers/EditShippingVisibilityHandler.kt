package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

/**
 * Forwards each observed flag, with the shipping group, to the shared view helper.
 */
class EditShippingVisibilityHandler(private val fragment: EditShippingInformationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null passes this cast; any non-Boolean emission throws ClassCastException.
        fragment.binding.shippingGroup.setVisibleOrGone(p1 as Boolean)
    }
}
