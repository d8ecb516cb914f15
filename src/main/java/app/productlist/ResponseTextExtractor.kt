/*
 * Takes the categoryName of a successful product list page, substituting an empty string when it
 * is null.
 */
package app.productlist

import app.beauty.ProductListPage
import app.model.Result

object ResponseTextExtractor : (Any?) -> Any? {
    override fun invoke(it: Any?) = ((it as Result.Success<*>).data as ProductListPage).categoryName ?: ""
}
