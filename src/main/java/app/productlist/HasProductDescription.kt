/*
 * Reports whether the product's ingredients value is non-empty; an empty value gives false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasProductDescription : (BeautyProductDetails) -> Boolean {
    override fun invoke(product: BeautyProductDetails): Boolean {
        return product.ingredients.isNotEmpty()
    }
}
