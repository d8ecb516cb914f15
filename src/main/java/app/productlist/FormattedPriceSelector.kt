package app.productlist

import app.beauty.BeautyProduct2
import com.allelin.shoppersdrugmart.cart.model.Price

object FormattedPriceSelector : Function1<BeautyProduct2, String> {
    override fun invoke(product: BeautyProduct2): String {
        val price: Price? = product.price
        // A product without a price gives an empty string instead of null.
        val formattedPrice = price?.formattedValue ?: ""
        return formattedPrice
    }
}
