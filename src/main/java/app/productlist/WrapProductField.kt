/*
 * Wraps the product's holiday gift value, present or null, as an optional through toOptional.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.mapping.toOptional
import kotlin.jvm.internal.Lambda

object WrapProductField : Lambda<Any>(1), Function1<BeautyProductDetails, Any> {
    override fun invoke(p1: BeautyProductDetails): Any {
        return p1.holidayGiftValue.toOptional()
    }
}
