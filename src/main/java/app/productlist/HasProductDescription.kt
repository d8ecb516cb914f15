package app.productlist

import app.beauty.BeautyProduct2

object HasProductDescription : (BeautyProduct2) -> Boolean {
    override fun invoke(product: BeautyProduct2): Boolean {
        // True only when ingredients is non-empty; no other field is checked.
        return product.ingredients.isNotEmpty()
    }
}
