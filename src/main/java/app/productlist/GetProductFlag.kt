package app.productlist

import app.beauty.BeautyProduct

object GetProductFlag : (BeautyProduct) -> Any? {
    /**
     * Returns termsAndConditions unchanged, so a null value passes through as null.
     */
    override fun invoke(product: BeautyProduct): Any? = product.termsAndConditions
}
