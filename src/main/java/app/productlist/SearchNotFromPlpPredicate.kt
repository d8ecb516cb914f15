/*
 * Ignores the result and is true only when the input data has a search and isFromPLP is false.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

private class SearchNotFromPlpPredicate(private val inputData: ProductListPageInputData) : Function1<Result<Any?>, Boolean> {
    override fun invoke(p1: Result<Any?>): Boolean {
        return inputData.search != null && !inputData.isFromPLP
    }
}
