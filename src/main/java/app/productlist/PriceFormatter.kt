package app.productlist

import app.beauty.BeautyProductDetails

/**
 * Extracts a formatted price string from a beauty product.
 */
object PriceFormatter : Function1<BeautyProductDetails, String> {
    override fun invoke(it: BeautyProductDetails): String {
        // A null price or null formatted value gives an empty string, never null.
        return it.price?.formattedValue ?: ""
    }
}
