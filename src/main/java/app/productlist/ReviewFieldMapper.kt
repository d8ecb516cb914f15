/*
 * Returns the cart's review fields, or null when the cart has none.
 */
package app.productlist

import com.allelin.shoppersdrugmart.cart.response.Cart

object ReviewFieldMapper : (Cart2) -> ReviewFields? {
    override fun invoke(cart: Cart2): ReviewFields? {
        return cart.reviewFields
    }
}
