package app.productlist

import app.beauty.BeautyProduct2

private object HasFormattedPriceCheck2 : Function1<BeautyProduct2, Boolean> {
    override fun invoke(p1: BeautyProduct2): Boolean {
        // A missing special price and an empty formatted value both give false.
        return (p1.specialPrice?.formattedValue?.length ?: 0) > 0
    }
}
