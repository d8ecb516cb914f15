/*
 * Tests whether a product lacks a usable special price.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object PriceMissingPredicate : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(p: BeautyProductDetails): Boolean {
        val price = p.specialPrice
        // True when there is no special price or its formatted text is empty.
        return price == null || price.formattedValue.length == 0
    }
}
