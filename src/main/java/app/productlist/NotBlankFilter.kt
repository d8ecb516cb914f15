package app.productlist

import app.beauty.BeautyProduct2

object NotBlankFilter : (BeautyProduct2) -> Boolean {
    /**
     * A product is dropped whenever k_2.q returns true for its label.
     */
    override fun invoke(product: BeautyProduct2): Boolean = !androidx.appcompat.widget.k_2.q(product.label)
}
