package app.productlist

import app.beauty.BeautyProductDetails

private object HasSpecialPriceCheck : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(p1: BeautyProductDetails): Boolean {
        // A missing special price and an empty formatted value both give false.
        return (p1.specialPrice?.formattedValue?.length ?: 0) > 0
    }
}
