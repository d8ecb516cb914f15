package app.productlist

import app.beauty.BeautyProduct2

/**
 * Returns the product's redemption instructions, which may be null.
 */
object ItemExtractor : (BeautyProduct2) -> String? {
    override fun invoke(product: BeautyProduct2): String? = product.redemptionInstructions
}
