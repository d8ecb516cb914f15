package app.productlist

import app.beauty.BeautyProductDetails

internal data object FixedDigitalGiftCardCheck : Function1<BeautyProductDetails, Boolean> {
    /**
     * Exact, case-sensitive match; constant on the left, so a null productType compares false.
     */
    override fun invoke(product: BeautyProductDetails): Boolean =
        "fixed_digital_gift_card" == product.productType
}
