package app.productlist

import app.beauty.BeautyProduct2
import app.mapping.toOptional
import support.Quadruple

object ProductPriceMapper2 : Function1<Quadruple<BeautyProduct2, *, *, *>, Any?> {
    override fun invoke(tuple: Quadruple<BeautyProduct2, *, *, *>): Any? {
        // Only the first component is read, and the result wraps its review count.
        val (product) = tuple
        return product.reviewCount.toOptional()
    }
}
