/*
 * Reads a variant's formatted price and gives an empty string when the price data or its formatted
 * value is null.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object FormattedPriceMapper : (BeautyVariantOption) -> String {
    override fun invoke(it: BeautyVariantOption): String {
        return it.priceData?.formattedValue ?: ""
    }
}
