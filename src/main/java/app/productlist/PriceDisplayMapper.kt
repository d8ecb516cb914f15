/*
 * Picks the price text from the product details and a cart-init flag. A finished init with a
 * non-empty formatted PWP threshold price gives (true, brand name, price); anything else gives
 * (false, promo description, empty string).
 */
package app.productlist

import app.beauty.BeautyProductDetails

object PriceDisplayMapper : (Pair<BeautyProductDetails, Boolean>) -> Triple<Boolean, String?, String?> {
    override fun invoke(triple: Pair<BeautyProductDetails, Boolean>): Triple<Boolean, String?, String?> {
        val (product, cartInitFinished) = triple
        return if (cartInitFinished && product.pwpThresholdPrice?.formattedValue?.length ?: 0 > 0)
            Triple(true, product.brandName, product.pwpThresholdPrice?.formattedValue)
        else
            Triple(false, product.pm3PromoDescription, "")
    }
}
