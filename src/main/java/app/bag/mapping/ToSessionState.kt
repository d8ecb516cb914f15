package app.bag.mapping

import androidx.compose.ui.platform.u2_2
import app.cart2.CartRowItem
import cart.response.Cart2

internal object ToSessionState : (Pair<Cart2, Boolean>) -> Any {
    override fun invoke(p1: Pair<Cart2, Boolean>): Any {
        val (cart, banner) = p1
        // Only the first discount counts; a null or empty discount list gives a null promoCode.
        val promoCode = cart.discounts?.firstOrNull()?.code
        return u2_2.a0(CartRowItem.LabelItem(promoCode, banner))
    }
}
