package app.productlist

import app.beauty.BaseProduct
import app.beauty.BeautyProduct2

/**
 * Pairs every product with the same fixed first item.
 */
class BaseProductPairer(private val first: BeautyProduct2) : Function1<BaseProduct, Pair<BeautyProduct2, BaseProduct>> {
    override fun invoke(product: BaseProduct): Pair<BeautyProduct2, BaseProduct> {
        return first to product
    }
}
