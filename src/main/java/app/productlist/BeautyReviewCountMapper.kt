package app.productlist

import app.beauty.BeautyProductDetails
import app.mapping.toOptional
import support.Quadruple

object BeautyReviewCountMapper : Function1<Quadruple<BeautyProductDetails, *, *, *>, Any?> {
    override fun invoke(tuple: Quadruple<BeautyProductDetails, *, *, *>): Any? {
        // Only the first component is read, and the result wraps its review count.
        val (product) = tuple
        return product.reviewCount.toOptional()
    }
}
