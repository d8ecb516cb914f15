package app.productlist

import app.beauty.BeautyProduct2
import kotlin.jvm.internal.Lambda

object FormattedPriceOrEmpty : Lambda<String>(1), Function1<BeautyProduct2, String> {
    /**
     * Having no special price, or none formatted, yields an empty string, never null.
     */
    override fun invoke(p1: BeautyProduct2): String = p1.specialPrice?.formattedValue.orEmpty()
}
