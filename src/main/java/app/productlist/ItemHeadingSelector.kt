package app.productlist

import app.beauty.BeautyProduct2

/**
 * Selects a product's brand name.
 */
object ItemHeadingSelector : Function1<BeautyProduct2, Any?> {
    /**
     * Returns brandName untyped as Any?, so callers must cast it.
     */
    override fun invoke(it: BeautyProduct2): Any? = it.brandName
}
