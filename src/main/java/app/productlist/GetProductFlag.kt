package app.productlist

import app.beauty.BeautyProduct2

object GetProductFlag : (BeautyProduct2) -> Any? {
    /**
     * Returns termsAndConditions unchanged, so a null value passes through as null.
     */
    override fun invoke(product: BeautyProduct2): Any? = product.termsAndConditions
}
