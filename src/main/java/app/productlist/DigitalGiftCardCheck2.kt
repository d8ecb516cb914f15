package app.productlist

import app.beauty.BeautyProduct2

internal data object DigitalGiftCardCheck2 : Function1<BeautyProduct2, Boolean> {
    /**
     * Exact, case-sensitive match; constant on the left, so a null productType compares false.
     */
    override fun invoke(product: BeautyProduct2): Boolean =
        "fixed_digital_gift_card" == product.productType
}
