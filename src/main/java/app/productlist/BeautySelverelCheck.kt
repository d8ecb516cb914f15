package app.productlist

import app.beauty.BeautyProduct2

object BeautySelverelCheck : Function1<BeautyProduct2, Boolean> {
    override fun invoke(product: BeautyProduct2): Boolean {
        // Null variant options count as false; one enabled variant is enough.
        return product.selverelEnabled || product.variantOptions?.any { it.selverelEnabled } == true
    }
}
