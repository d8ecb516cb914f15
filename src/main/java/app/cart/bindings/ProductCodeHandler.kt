/*
 * Opens the nested beauty product detail page for the product code in the pair's first element,
 * posting the action through the cart fragment.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.cart.ui.CartFragment

internal class ProductCodeHandler(private val fragment: CartFragment) :
    Function1<Pair<String, String>, Unit> {
    override fun invoke(value: Pair<String, String>) {
        // The pair's second element is not used. The remaining arguments are null, false and the
        // label other.
        val action =
            ActionCartToNestedBeautyPdp(
                value.first,
                null,
                false,
                "other"
            )
        fragment.postAction(action)
    }
}
