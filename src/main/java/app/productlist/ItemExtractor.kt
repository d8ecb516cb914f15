package app.productlist

import app.beauty.BeautyProduct

/**
 * Returns the product's redemption instructions, which may be null.
 */
object ItemExtractor : (BeautyProduct) -> String? {
    override fun invoke(product: BeautyProduct): String? = product.redemptionInstructions
}
