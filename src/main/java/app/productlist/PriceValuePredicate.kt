/*
 * True when the successful product list page has a category name; a null category name gives
 * false.
 */
package app.productlist

import app.beauty.ProductListPage
import com.allelin.shoppersdrugmart.app.model.Result

object PriceValuePredicate : (Result.Success<ProductListPage>) -> Boolean {
    override fun invoke(success: Result.Success<ProductListPage>): Boolean = success.data.categoryName != null
}
