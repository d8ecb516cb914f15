package app.productlist

import app.beauty.BeautyProduct2

object FavouriteProductSelector : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<BeautyProduct2, Boolean> {

    override fun invoke(product: BeautyProduct2): Boolean {
        // Returns the product's favourite flag as it is.
        return when {
            product.isFavouriteProduct -> true
            else -> false
        }
    }
}
