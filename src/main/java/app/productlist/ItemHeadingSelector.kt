package app.productlist

import app.beauty.BeautyProductDetails

/**
 * Selects a product's brand name.
 */
object ItemHeadingSelector : Function1<BeautyProductDetails, Any?> {
    /**
     * Returns brandName untyped as Any?, so callers must cast it.
     */
    override fun invoke(it: BeautyProductDetails): Any? = it.brandName
}
