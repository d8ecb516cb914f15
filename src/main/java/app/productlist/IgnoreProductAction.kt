/*
 * Accepts a product's details and does nothing with them, returning Unit.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import kotlin.jvm.internal.Lambda

object IgnoreProductAction : Lambda<Unit>(1), Function1<BeautyProductDetails, Unit> {
    override fun invoke(p1: BeautyProductDetails) {
    }
}
