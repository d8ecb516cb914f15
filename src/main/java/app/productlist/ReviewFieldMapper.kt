package app.productlist

import com.allelin.shoppersdrugmart.cart.response.Cart

object ReviewFieldMapper : (Cart) -> ReviewFields? {
    override fun invoke(cart: Cart): ReviewFields? {
        // Nullable: a cart without review fields yields null.
        return cart.reviewFields
    }
}
