/*
 * Discards the beauty product and yields Unit for every input.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ConstantUnitMapper : (BeautyProductDetails) -> Unit {
    override fun invoke(beautyProduct: BeautyProductDetails) = Unit
}
