/*
 * Passes only products whose stock is exactly 0 while no variant is selected; stock 0 with true
 * yields false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object NoVariantSelectedFilter : Function1<Pair<BeautyProductDetails, Boolean>, Boolean> {
    override fun invoke(receiver: Pair<BeautyProductDetails, Boolean>): Boolean {
            val (product, variantSelected) = receiver!!
            return product.stock == 0 && !variantSelected
        }

}
