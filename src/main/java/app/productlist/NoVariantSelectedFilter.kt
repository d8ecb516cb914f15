package app.productlist

import app.beauty.BeautyProduct2

object NoVariantSelectedFilter : Function1<Pair<BeautyProduct2, Boolean>, Boolean> {
    override fun invoke(receiver: Pair<BeautyProduct2, Boolean>): Boolean {
            val (product, variantSelected) = receiver!!
            // True only when stock is exactly zero and no variant is selected.
            return product.stock == 0 && !variantSelected
        }

}
