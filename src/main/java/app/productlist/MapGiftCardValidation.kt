/*
 * With gift cards enabled, the result is true with an empty string; with them disabled, it is
 * false with the product's pm3PromoLabel.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object MapGiftCardValidation : (Pair<BeautyProductDetails, Boolean>) -> Pair<Boolean, String> {
    override fun invoke(item: Pair<BeautyProductDetails, Boolean>): Pair<Boolean, String> {
        val (product, enableGiftCards) = item
        return if (enableGiftCards) {
            true to ""
        } else {
            false to product.pm3PromoLabel
        }
    }
}
