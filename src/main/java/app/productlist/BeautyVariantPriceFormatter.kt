package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

/**
 * Lambda that formats a beauty product variant price.
 * If the flag is set, returns the formatted special price; otherwise the regular price.
 * Returns an empty string when the chosen price is missing.
 */
object BeautyVariantPriceFormatter : (Pair<Boolean, BeautyVariantOption>) -> String {
    override fun invoke(it: Pair<Boolean, BeautyVariantOption>): String {
        val (onSale, variant) = it
        // The flag alone picks the price; a null chosen price returns "" without falling back to
        // the other one.
        return if (onSale) {
            variant.specialPrice?.formattedValue ?: return ""
        } else {
            variant.priceData?.formattedValue ?: return ""
        }
    }
}
