/*
 * Returns true when the product details have non-empty howToApply content.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasNonEmptyKeyCheck : (BeautyProductDetails) -> Boolean {
    override fun invoke(product: BeautyProductDetails): Boolean = product.howToApply.isNotEmpty()
}
