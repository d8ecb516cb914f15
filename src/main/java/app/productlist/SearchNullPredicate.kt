/*
 * Ignores the result and is true only when the input data's search is null.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

private class SearchNullPredicate(private val inputData: ProductListPageInputData) : Function1<Result<Any?>, Boolean> {
    override fun invoke(p1: Result<Any?>): Boolean {
        return inputData.search == null
    }
}
