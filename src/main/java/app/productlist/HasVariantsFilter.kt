package app.productlist

import app.beauty.BeautyProduct2

object HasVariantsFilter : (BeautyProduct2) -> Boolean {
    /**
     * A null or empty variantOptions counts as having no variants.
     */
    override fun invoke(it: BeautyProduct2): Boolean =  it.variantOptions?.isNotEmpty() == true
}
