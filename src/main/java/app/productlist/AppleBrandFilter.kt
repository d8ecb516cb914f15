package app.productlist

import app.beauty.BeautyProduct2

object AppleBrandFilter : (Any?) -> Any? {
    /**
     * Exact, case-sensitive match on the brand code.
     */
    override fun invoke(it: Any?) = (it as BeautyProduct2).brandCode == "APPLE"
}
