package app.productlist

import app.beauty.BeautyProduct2

object ConstantUnitMapper : (BeautyProduct2) -> Unit {
    /**
     * Discards the product, turning each emission into a bare Unit signal.
     */
    override fun invoke(beautyProduct: BeautyProduct2) = Unit
}
