package app.productlist

import app.beauty.BeautyProduct2
import app.mapping.toOptional
import kotlin.jvm.internal.Lambda

object WrapProductField : Lambda<Any>(1), Function1<BeautyProduct2, Any> {
    override fun invoke(p1: BeautyProduct2): Any {
        // Only the holiday gift value is wrapped; other fields are ignored.
        return p1.holidayGiftValue.toOptional()
    }
}
