package app.productlist

import app.beauty.BeautyProduct2

internal object ProductFieldSelector2 :
    kotlin.jvm.functions.Function1<BeautyProduct2, Boolean> {
    /**
     * True only for products flagged isDermSkincare.
     */
    override operator fun invoke(product: BeautyProduct2): Boolean {
        return product.isDermSkincare
    }
}
