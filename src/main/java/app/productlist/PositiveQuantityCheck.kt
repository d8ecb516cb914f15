package app.productlist

import app.beauty.BeautyProduct2

object PositiveQuantityCheck : (BeautyProduct2) -> Boolean {
    /**
     * Tests base Optimum points: zero or negative gives false.
     */
    override fun invoke(product: BeautyProduct2): Boolean
            = product.baseOptimumPoints > 0
}
