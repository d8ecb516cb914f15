package app.productlist

import com.allelin.shoppersdrugmart.app.beauty.BeautyProduct

object ConstantUnitMapper : (BeautyProduct) -> Unit {
    /**
     * Discards the product, turning each emission into a bare Unit signal.
     */
    override fun invoke(beautyProduct: BeautyProduct) = Unit
}
