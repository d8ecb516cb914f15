/*
 * Takes the pwpThresholdPrice from the product details as an Option, ignoring the pair's second
 * value.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.di5.Option
import app.mapping.toOptional

object ResultFieldMapper : (Pair<BeautyProductDetails, Any?>) -> Option<String> {
    override fun invoke(h: Pair<BeautyProductDetails, Any?>): Option<String> {
        return h.first.pwpThresholdPrice.toOptional()
    }
}
