/*
 * True if the product or any of its variant options has selverelEnabled set; null variant options
 * count as false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object BeautySelverelCheck : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(product: BeautyProductDetails): Boolean {
        return product.selverelEnabled || product.variantOptions?.any { it.selverelEnabled } == true
    }
}
