/*
 * Returns the product's termsAndConditions value as a nullable result.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object GetProductFlag : (BeautyProductDetails) -> Any? {
    override fun invoke(product: BeautyProductDetails): Any? = product.termsAndConditions
}
