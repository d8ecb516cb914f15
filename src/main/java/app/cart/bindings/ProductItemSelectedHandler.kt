/*
 * Posts a promo code action that carries the Option's string, or null when the Option is empty.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.di5.Option

internal class ProductItemSelectedHandler(private val fragment: CartFragment) :
    Function1<Option<String>, Unit> {
    override fun invoke(value: Option<String>) {
        fragment.postAction(ActionCartToPromoCode(value.getOrNull()))
    }
}
