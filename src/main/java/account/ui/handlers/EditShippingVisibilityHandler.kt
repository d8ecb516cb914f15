package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

/**
 * Forwards each observed flag, with the shipping group, to the shared view helper.
 */
class EditShippingVisibilityHandler(private val fragment: EditShippingInformationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null passes this cast; any non-Boolean emission throws ClassCastException.
        androidx.appcompat.app.j0_2.q(p1 as Boolean?, "it", fragment.binding.shippingGroup)
    }
}
