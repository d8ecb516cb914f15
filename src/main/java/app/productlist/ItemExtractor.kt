/*
 * Reads a product's redemption instructions, which may be null.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ItemExtractor : (BeautyProductDetails) -> String? {
    override fun invoke(product: BeautyProductDetails): String? = product.redemptionInstructions
}
