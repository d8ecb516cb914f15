package app.productlist

import app.beauty.BeautyProduct2

object HasNonEmptyKeyCheck : (BeautyProduct2) -> Boolean {
    /**
     * True when howToApply is not empty; the product's other fields are ignored.
     */
    override fun invoke(product: BeautyProduct2): Boolean = product.howToApply.isNotEmpty()
}
