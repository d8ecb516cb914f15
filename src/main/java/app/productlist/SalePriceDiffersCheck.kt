/*
 * True when a non-empty formatted special price differs in value from the regular price; a missing
 * regular price counts as -1, so a sale value of 5 with no price gives true.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object SalePriceDiffersCheck : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as BeautyProductDetails).let { product ->
        product.specialPrice?.let { salePrice ->
            salePrice.formattedValue.isNotEmpty() && salePrice.value != (product.price?.value ?: -1)
        } ?: false
    }
}
