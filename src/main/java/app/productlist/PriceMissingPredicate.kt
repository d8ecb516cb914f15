package app.productlist

import app.beauty.BeautyProduct2

object PriceMissingPredicate : Function1<BeautyProduct2, Boolean> {
    override fun invoke(p: BeautyProduct2): Boolean {
        val price = p.specialPrice
        // An empty formatted value counts as missing, same as no special price.
        return price == null || price.formattedValue.length == 0
    }
}
