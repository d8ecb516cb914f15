/*
 * Turns a cart and a banner flag into a one-item list holding a LabelItem with the first applied
 * voucher code. When vouchers are null or empty, the code is null.
 */
package app.bag.mapping

import app.cart2.CartRowItem
import cart.response.Cart2

internal object ToSessionState : (Pair<Cart2, Boolean>) -> Any {
    override fun invoke(p1: Pair<Cart2, Boolean>): Any {
        val (cart, banner) = p1
        val promoCode = cart.appliedVouchers?.firstOrNull()?.code
        return listOf(CartRowItem.LabelItem(promoCode, banner))
    }
}
