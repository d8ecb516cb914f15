package app.productlist

import app.beauty.BeautyProduct2

object HasFormattedPriceCheck : (Any?) -> Any? {
    /**
     * False when there is no special price or its formatted text is empty.
     */
    override fun invoke(it: Any?) = (it as BeautyProduct2).specialPrice?.formattedValue?.isNotEmpty() ?: false
}
