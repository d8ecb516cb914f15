/*
 * Returns the product's special price as formatted text, or an empty string when either value is
 * null.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import kotlin.jvm.internal.Lambda

object FormattedPriceOrEmpty : Lambda<String>(1), Function1<BeautyProductDetails, String> {
    override fun invoke(p1: BeautyProductDetails): String = p1.specialPrice?.formattedValue.orEmpty()
}
