/*
 * Matches product details whose brandCode is exactly "APPLE"; the unchecked cast fails for any
 * other argument type.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object AppleBrandFilter : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as BeautyProductDetails).brandCode == "APPLE"
}
