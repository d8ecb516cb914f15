/*
 * A predicate that passes only beauty products whose isFavouriteProduct flag is set, returning
 * that flag unchanged.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object FavouriteProductSelector : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<BeautyProductDetails, Boolean> {

    override fun invoke(product: BeautyProductDetails): Boolean {
        return when {
            product.isFavouriteProduct -> true
            else -> false
        }
    }
}
