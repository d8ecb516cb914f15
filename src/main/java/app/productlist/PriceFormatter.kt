package app.productlist

import app.beauty.BeautyProduct2

/**
 * Extracts a formatted price string from a beauty product.
 */
object PriceFormatter : Function1<BeautyProduct2, String> {
    override fun invoke(it: BeautyProduct2): String {
        // A null price or null formatted value gives an empty string, never null.
        return it.price?.formattedValue ?: ""
    }
}
