/*
 * Passes a product when androidx.appcompat.widget.k_2.q, applied to its label, returns false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object NotBlankFilter : (BeautyProductDetails) -> Boolean {
    override fun invoke(product: BeautyProductDetails): Boolean = !androidx.appcompat.widget.k_2.q(product.label)
}
