/*
 * Formats a cart entry as ";code;quantity;price"; for example, product 123, quantity 2 and price
 * 4.99 give ";123;2;4.99".
 */
package app.analytics

import com.allelin.shoppersdrugmart.cart.model.CartEntry

internal object CartEntryKeyMapper : (CartEntry) -> String {
    override fun invoke(it: CartEntry): String {
        return ";${it.product.code};${it.quantity};${it.basePrice.value}"
    }
}
