/*
 * True only when base optimum points exceed zero; zero or negative give false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object PositiveQuantityCheck : (BeautyProductDetails) -> Boolean {
    override fun invoke(product: BeautyProductDetails): Boolean
            = product.baseOptimumPoints > 0
}
