/*
 * Returns the product's rawField passed through toOptional, typed loosely as Any?.
 */
package app.productlist

import app.mapping.toOptional

object ProductFieldMapper : (app.beauty.BeautyProductDetails) -> Any? {
    override fun invoke(it: app.beauty.BeautyProductDetails): Any? {
        return it.rawField.toOptional()
    }
}
