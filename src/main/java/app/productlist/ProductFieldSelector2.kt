package app.productlist

import beauty.BeautyProduct

internal object ProductFieldSelector2 :
    kotlin.jvm.functions.Function1<BeautyProduct, Boolean> {
    /**
     * True only for products flagged isDermSkincare.
     */
    override operator fun invoke(product: BeautyProduct): Boolean {
        return product.isDermSkincare
    }
}
