/*
 * Tests whether a product has exactly one variant option.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object SingleVariantPredicate : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(p: BeautyProductDetails): Boolean {
        // A null variant list counts as zero, so it gives false.
        val variantSize = p.variantOptions?.size ?: 0
        return variantSize == 1
    }
}
