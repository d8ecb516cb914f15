package app.productlist

import app.beauty.BeautyProduct2

/**
 * Selects a product's ingredients.
 */
object ItemAmountSelector : Function1<BeautyProduct2, Any?> {
    /**
     * Returns the ingredients value untyped as Any?, so callers must cast it.
     */
    override fun invoke(it: BeautyProduct2): Any? = it.ingredients
}
