/*
 * Predicate passing products whose variantOptions list exists and is non-empty.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasVariantsFilter : (BeautyProductDetails) -> Boolean {
    override fun invoke(it: BeautyProductDetails): Boolean =  it.variantOptions?.isNotEmpty() == true
}
