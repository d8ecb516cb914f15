package app.productlist

import app.beauty.BeautyProduct2
import app.di5.Option
import app.mapping.toOptional

object ResultFieldMapper : (Pair<BeautyProduct2, Any?>) -> Option<String> {
    /**
     * Only the product's pwpThresholdPrice is used. The pair's second value is ignored.
     */
    override fun invoke(h: Pair<BeautyProduct2, Any?>): Option<String> {
        return h.first.pwpThresholdPrice.toOptional()
    }
}
