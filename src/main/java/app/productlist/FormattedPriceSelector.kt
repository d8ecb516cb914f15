/*
 * Maps a beauty product to its formatted price text, giving an empty string instead of null when
 * no price is set.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.cart.model.Price

object FormattedPriceSelector : Function1<BeautyProductDetails, String> {
    override fun invoke(product: BeautyProductDetails): String {
        val price: Price? = product.price
        val formattedPrice = price?.formattedValue ?: ""
        return formattedPrice
    }
}
