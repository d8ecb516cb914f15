/*
 * Returns a product's ingredients unchanged, typed as Any? for generic selectors.
 */
package app.productlist

import app.beauty.BeautyProductDetails

/**
 * Selects a product's ingredients.
 */
object ItemAmountSelector : Function1<BeautyProductDetails, Any?> {
    override fun invoke(it: BeautyProductDetails): Any? = it.ingredients
}
