/*
 * Unpacks the product pair and the cart/option pair, then passes the four parts plus pconValue, in
 * that order, to AdRequestData without checking or changing any of them.
 */
package app.productlist

import app.beauty.BaseProduct
import app.di5.Option
import app.productlist.model.AdRequestData
import cart.response.Cart2

object BeautyProductCombiner : (Pair<app.beauty.BeautyProductDetails, BaseProduct>, Pair<Cart2, Option<*>>, String) -> AdRequestData {
    override fun invoke(product: Pair<app.beauty.BeautyProductDetails, BaseProduct>, ids: Pair<Cart2, Option<*>>, pconValue: String): AdRequestData {
        val (g, b) = product
        val (d, e) = ids
        return AdRequestData(
            g, b,
            d, e, pconValue
        )
    }
}
