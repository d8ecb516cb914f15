/*
 * Pairs each BaseProduct passed in with the BeautyProductDetails held since construction, which
 * every pair shares.
 */
package app.productlist

import app.beauty.BaseProduct
import app.beauty.BeautyProductDetails

class BaseProductPairer(private val first: BeautyProductDetails) : Function1<BaseProduct, Pair<BeautyProductDetails, BaseProduct>> {
    override fun invoke(product: BaseProduct): Pair<BeautyProductDetails, BaseProduct> {
        return first to product
    }
}
