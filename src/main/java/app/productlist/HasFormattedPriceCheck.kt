/*
 * True when the product has a special price with a non-empty formatted value; a missing special
 * price or formattedValue gives false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasFormattedPriceCheck : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as BeautyProductDetails).specialPrice?.formattedValue?.isNotEmpty() ?: false
}
