package app.productlist

import app.beauty.BeautyProductDetails

internal object IsDermSkincareSelector :
    kotlin.jvm.functions.Function1<BeautyProductDetails, Boolean> {
    /**
     * True only for products flagged isDermSkincare.
     */
    override operator fun invoke(product: BeautyProductDetails): Boolean {
        return product.isDermSkincare
    }
}
