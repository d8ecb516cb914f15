package app.productlist

import app.beauty.BeautyProduct2

object SingleVariantPredicate : Function1<BeautyProduct2, Boolean> {
    override fun invoke(p: BeautyProduct2): Boolean {
        // A null variant list counts as zero, so it yields false.
        val variantSize = p.variantOptions?.size ?: 0
        return variantSize == 1
    }
}
