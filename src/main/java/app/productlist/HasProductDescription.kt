package app.productlist

import app.beauty.BeautyProduct

object HasProductDescription : (BeautyProduct) -> Boolean {
    override fun invoke(product: BeautyProduct): Boolean {
        // True only when ingredients is non-empty; no other field is checked.
        return product.ingredients.isNotEmpty()
    }
}
